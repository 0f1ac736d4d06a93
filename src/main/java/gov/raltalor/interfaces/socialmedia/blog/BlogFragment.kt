/*
 * Shows the blog feed screen by inflating a data-bound layout and binding it to a fragment-scoped
 * BlogViewModel. onCreateView must run first because it assigns viewModel. onViewCreated then
 * registers the data observer, asks the view model to start loading, and sets up the list with a
 * vertical layout and dividers. Because onViewCreated runs on every view recreation, each new view
 * starts a new load.
 */
package gov.raltalor.interfaces.socialmedia.blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import gov.raltalor.R
import gov.raltalor.databinding.FragmentBlogFeedsBinding

class BlogFragment : Fragment() {

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment carries no input state.
         */
        fun newInstance(): BlogFragment {
            val args = Bundle()
            val fragment = BlogFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "BlogFragment"
    }

    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BlogViewModel
    private lateinit var blogPostsRecyclerView: RecyclerView
    private var blogPostsSwipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private fun setupObservers(){
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            val data = it.data
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<FragmentBlogFeedsBinding>(
            inflater,
            R.layout.fragment_blog_feeds,
            container,
            false
        )
        val root = dataBinding.root
        // ViewModelProviders scopes the view model to this fragment, so the same instance and its
        // loaded data survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(BlogViewModel::class.java)
        // Without a lifecycle owner, LiveData bound in the layout, such as isLoading, would not
        // refresh the views.
        dataBinding.lifecycleOwner = this
        dataBinding.blogViewModel = viewModel
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before loading starts. viewModel is already set because
        // onCreateView runs before this method.
        setupObservers()
        viewModel.onViewCreated()
        setUpRecyclerView(view)


    }

    private fun setUpRecyclerView(view: View) {
        blogPostsRecyclerView = view.findViewById(R.id.blog_feed_recycler_view)
        val layoutManager = LinearLayoutManager(context)
        // The divider orientation follows the layout manager, which is vertical by default.
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        blogPostsRecyclerView.addItemDecoration(dividerItemDecoration)
        blogPostsRecyclerView.layoutManager = layoutManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops its link to the RecyclerView of the destroyed view.
        blogPostsRecyclerView.adapter = null
    }
}
