/*
 * Fetches blog posts from BlogRepository on an IO thread and publishes the outcome on the main
 * thread into data, with isLoading as a progress flag. Every subscription goes into one
 * CompositeDisposable that is disposed in onCleared, which stops pending work once the owner is
 * gone.
 */
package gov.raltalor.interfaces.socialmedia.blog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.data.remote.response.blog.ItemItem
import gov.raltalor.data.repository.BlogRepository
import gov.raltalor.utils.common.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlogViewModel : ViewModel() {

    private val blogRepository = BlogRepository()
    private val compositeDisposable = CompositeDisposable()
    var data: MutableLiveData<Resource<List<ItemItem>?>> = MutableLiveData()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun onViewCreated() {
        isLoading.value = true
        compositeDisposable.add(blogRepository.getBlogPosts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If rss, channel or item is null, this publishes a success holding null, not an
                // error.
                data.value = Resource.success(it?.rss?.channel?.item)
            },
                {
                    // An error clears the loading flag here because the completion callback does
                    // not run after an error.
                    data.value = Resource.error()
                    isLoading.value = false
                },
                {
                    // A success emission does not reset isLoading; only completion or an error
                    // does.
                    isLoading.value = false
                }))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
