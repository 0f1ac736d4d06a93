/*
 * Shows YouTube videos in a divided vertical list, fed by paged data from a view model scoped to
 * the fragment. onCreateView inflates the binding and attaches the view model before onViewCreated
 * builds the RecyclerView, so the view model exists when paging starts. Each created view asks the
 * view model for a new paged list and hands the delivered list to the adapter.
 */
package gov.raltalor.interfaces.socialmedia.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gov.raltalor.R
import gov.raltalor.databinding.FragmentYoutubeVideosBinding

class YoutubeFragment : Fragment() {
	private lateinit var youtubeVideosRecyclerView: RecyclerView
	private lateinit var youtubeSwipeRefreshLayout: SwipeRefreshLayout

	lateinit var viewModel: YoutubeViewModel

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding = DataBindingUtil.inflate<FragmentYoutubeVideosBinding>(
			inflater,
			R.layout.fragment_youtube_videos,
			container,
			false
		)
		val view = binding.root
		// Scoped to this fragment, so the same instance is returned across view recreation and
		// configuration changes.
		viewModel = ViewModelProviders.of(this).get(YoutubeViewModel::class.java)
		// Without a lifecycle owner, LiveData bound in the layout would not update the views.
		binding.lifecycleOwner = this
		binding.youtubeViewModel = viewModel

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUpRecyclerView(view)
	}

	private fun setUpRecyclerView(view: View) {
		youtubeVideosRecyclerView = view.findViewById(R.id.user_youtube_videos_recycler_view)
		val manager = LinearLayoutManager(context)
		val decoration = DividerItemDecoration(context, manager.orientation)
		youtubeVideosRecyclerView.addItemDecoration(decoration)
		youtubeVideosRecyclerView.layoutManager = manager
		val adapter = YoutubePageListAdapter(viewLifecycleOwner.lifecycle)
		youtubeVideosRecyclerView.adapter = adapter
		// Runs before data is observed; it starts the build whose first list reaches data through
		// the forever observer.
		viewModel.getYoutubePosts()
		// The first list delivered detaches the view model's forever observer, so later lists from
		// the builder are no longer forwarded; that list itself grows as its pages load.
		viewModel.data.observe(viewLifecycleOwner) {
			adapter.submitList(it)
			viewModel.removeObserver()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the adapter detaches it from the RecyclerView of the destroyed view.
		youtubeVideosRecyclerView.adapter = null
	}

	companion object {
		const val TAG = "YoutubeFragment"

		fun newInstance() = YoutubeFragment().apply {
			arguments = Bundle().apply {}
		}
	}
}
