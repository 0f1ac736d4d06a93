/*
 * Fetches the events count from the repository on the io scheduler, delivers it on the ui
 * scheduler and publishes it as a success Resource, while isLoading reports progress. Each
 * viewCreated call adds its subscription to the shared CompositeDisposable, which onCleared
 * disposes.
 */
package gov.raltalor.interfaces.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.data.repository.EventsRepository
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the live events count for the splash screen. isLoading is set when a fetch starts and
 * cleared when it completes or fails.
 */
class RaltalorHomeViewModel constructor(private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val eventsRepository: EventsRepository) : ViewModel() {

    var _liveEventsCount = MutableLiveData<Resource<Int>>()
    val liveEventsCount: LiveData<Resource<Int>>
        get() = this._liveEventsCount

    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun viewCreated() {
        isLoading.postValue(true)
        // When getEventsCount returns null the chain is skipped, so no subscription is added and
        // isLoading stays true.
        eventsRepository.getEventsCount()
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe({
                            _liveEventsCount.postValue(Resource.success(it))
                        }, {
                            // Errors only clear isLoading; liveEventsCount keeps its last value
                            // and gets no error Resource.
                            isLoading.postValue(false)
                        }, {
                            isLoading.postValue(false)
                        })
            ?.let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        // Disposing ends a pending fetch, so nothing is posted after the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

}
