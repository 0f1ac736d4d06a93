/*
 * Builds a paged list of YouTube items and relays it into data for the fragment. getYoutubePosts
 * marks loading, builds the list, and attaches the forever observer, which clears loading and
 * posts each list; removeObserver detaches it.
 */
package gov.raltalor.interfaces.socialmedia.youtube

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import gov.raltalor.data.remote.response.youtube.ItemsItem
import gov.raltalor.data.remote.youtube_videos_data_source.YoutubeDataSourceFactory

class YoutubeViewModel : ViewModel() {
	var _data: MutableLiveData<PagedList<ItemsItem>> = MutableLiveData()
	var isLoading = MutableLiveData<Boolean>()

	private var liveData: LiveData<PagedList<ItemsItem>>? = null
	val data: LiveData<PagedList<ItemsItem>>
		get() = _data

	/**
	 * Pages hold 30 items with no placeholders, so the list size counts only loaded items.
	 */
	private val pagingConfig = PagedList.Config.Builder()
		.setPageSize(30)
		.setEnablePlaceholders(false)
		.build()

	val observer = Observer<PagedList<ItemsItem>>{
		isLoading.value = false
		_data.postValue(it)
	}

	private fun initializedPagedListBuilder(): LivePagedListBuilder<String, ItemsItem> {
		return LivePagedListBuilder(
			YoutubeDataSourceFactory(),
			pagingConfig
		)
	}

	fun getYoutubePosts() {
		isLoading.value = true
		val pagedList = initializedPagedListBuilder().build()
		// A forever observer is used because a view model has no lifecycle; observing starts the
		// load.
		pagedList.observeForever(observer)
		liveData = pagedList
	}

	fun removeObserver() {
		liveData?.removeObserver(observer)
	}
}
