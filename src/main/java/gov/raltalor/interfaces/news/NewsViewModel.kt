/*
 * Loads news for a given class name on the io scheduler and turns it into the flat header-and-item
 * list the adapter shows. Each emission rebuilds result, but only completion publishes it through
 * data. isLoading is set true at the start and false on error or completion.
 */
package gov.raltalor.interfaces.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gov.raltalor.data.model.News
import gov.raltalor.data.model.NewsHeaderView
import gov.raltalor.data.model.NewsView
import gov.raltalor.data.repository.NewsRepository
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class NewsViewModel(
                    private val schedulerProvider: SchedulerProvider,
                    private val compositeDisposable: CompositeDisposable,
                    private val networkHelper: NetworkHelper,
                    private val newsRepository: NewsRepository) : ViewModel() {

    var isLoading = MutableLiveData<Boolean>()
    var data = MutableLiveData<Resource<List<News>>>()

    /**
     * Cleared and refilled by each emission, so only the last emission reaches data.
     */
    val result = mutableListOf<News>()
    /**
     * Never set inside this class, so while it stays false every call starts a new load.
     */
    var firstCall = false

    fun onViewCreated(className: String) {
        if(!firstCall) {
            isLoading.value = true
            compositeDisposable.add(newsRepository.getNews(className)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        result.clear()
                        // Each key becomes a header followed by its releases, in iteration order.
                        // For example, group A with two releases and group B with one give header
                        // A, news, news, header B, news: five items.
                        for ((key, value) in it) {
                            result.add(NewsHeaderView(key))
                            for (pos in value.indices) {
                                result.add(NewsView(value[pos].release))
                            }
                        }
                    },
                        {
                            // An error only clears the loading flag, and data keeps its previous
                            // value.
                            isLoading.value = false
                        },
                        {
                            // The list is published only on completion, as a copy of the result,
                            // so the adapter's list does not change under it on the next load.
                            isLoading.value = false
                            data.value = Resource.success(result.toList())
                        }))
        }
    }

    override fun onCleared() {
        // Stops any load still running so that no callback writes to LiveData after the ViewModel
        // is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
