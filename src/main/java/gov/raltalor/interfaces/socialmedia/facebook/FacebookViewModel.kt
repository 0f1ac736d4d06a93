/*
 * Builds pages of Facebook DataItem from FacebookDataSourceFactory, 30 items per page with no
 * placeholders. getPosts sets isLoading, builds a new LiveData and observes it forever with one
 * shared observer. That observer clears isLoading and forwards each PagedList into _data, which is
 * exposed read-only as data. observeForever has no lifecycle owner, so the observer stays
 * registered until removeObserver detaches it from the latest LiveData.
 */
package gov.raltalor.interfaces.socialmedia.facebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import gov.raltalor.data.remote.facebook_news_data_source.FacebookDataSourceFactory
import gov.raltalor.data.remote.response.facebook.DataItem

class FacebookViewModel : ViewModel(){

    private var liveData: LiveData<PagedList<DataItem>>? = null
    var _data: MutableLiveData<PagedList<DataItem>> = MutableLiveData()
    val data: LiveData<PagedList<DataItem>>
       get()= _data
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val observer = Observer<PagedList<DataItem>> {
        isLoading.value = false
        // postValue hands the list over through the main thread, so a later setValue can win over
        // a pending post.
        _data.postValue(it)
    }

    private val pagingConfig = PagedList.Config.Builder()
        .setPageSize(30)
        .setEnablePlaceholders(false)
        .build()
    private fun initializedPagedListBuilder():  LivePagedListBuilder<String, DataItem>{
       return LivePagedListBuilder(FacebookDataSourceFactory(), pagingConfig)
    }
    fun getPosts(){
            isLoading.value = true
            liveData = initializedPagedListBuilder().build()
            // Each call replaces liveData, so removeObserver afterwards acts only on this newest
            // instance.
            liveData!!.observeForever(observer)

    }
    fun removeObserver(){
        liveData?.removeObserver(observer)
    }
}
