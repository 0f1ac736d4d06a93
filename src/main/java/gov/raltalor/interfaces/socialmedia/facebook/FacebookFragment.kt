/*
 * Inflates the Facebook feed data-bound layout and sets this fragment as the binding's lifecycle
 * owner so LiveData bound in the layout updates the views. When the view exists, onViewCreated
 * finds the feed RecyclerView by id and gives it a vertical LinearLayoutManager with a matching
 * divider decoration. The RecyclerView reference is set only in onViewCreated, so code running
 * before then cannot use it.
 */
package gov.raltalor.interfaces.socialmedia.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import gov.raltalor.R
import gov.raltalor.databinding.FragmentFacebookFeedsBinding

class FacebookFragment : Fragment() {

    companion object {
        /**
         * The arguments Bundle is empty, so every instance starts the same.
         */
        fun newInstance(): FacebookFragment {
            val args = Bundle()
            val fragment = FacebookFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "FacebookFragment"
    }

    /**
     * This is assigned in setUpRecyclerView during onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var facebookPostsRecyclerView: RecyclerView
    private var facebookSwipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentFacebookFeedsBinding>(
            inflater,
            R.layout.fragment_facebook_feeds,
            container,
            false
        )
        val root = dataBinding.root
        dataBinding.lifecycleOwner = this
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView(view)
    }

    private fun setUpRecyclerView(view: View) {
        // The lookup runs on the view returned by onCreateView, so the id must exist in
        // fragment_facebook_feeds.
        facebookPostsRecyclerView = view.findViewById(R.id.user_facebook_feed_recycler_view)
        val layoutManager = LinearLayoutManager(context)
        // The divider orientation follows the layout manager, which is vertical by default.
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        facebookPostsRecyclerView.addItemDecoration(dividerItemDecoration)
        facebookPostsRecyclerView.layoutManager = layoutManager
    }
}
