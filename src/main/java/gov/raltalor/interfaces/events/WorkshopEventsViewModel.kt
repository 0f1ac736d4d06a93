/*
 * Loads event lists keyed by string and exposes them to the screen through LiveData. viewCreated
 * raises isLoading, subscribes to the repository stream on the io scheduler, and delivers results
 * on the ui scheduler into liveEventsMap. The subscription goes into the CompositeDisposable,
 * which onCleared disposes.
 */
package gov.raltalor.interfaces.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.data.remote.response.workshopevents.WorkshopEventsResponse
import gov.raltalor.data.repository.EventsRepository
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

class WorkshopEventsViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val eventsRepository: EventsRepository,
) : ViewModel() {

    var liveEventsMap: MutableLiveData<Resource<HashMap<String, List<WorkshopEventsResponse>>>> =
        MutableLiveData()

    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * isLoading turns false on completion or error. On error the stack trace is printed and
     * nothing is posted. A null from getEvents() skips the whole chain.
     */
    fun viewCreated() {

        // Set synchronously with setValue, so this method must be called on the main thread.
        isLoading.value = true

        eventsRepository
            .getEvents()?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())?.subscribe(
                {
                    // Observed on the ui scheduler because setValue works only on the main thread.
                    // isLoading stays true here and clears only on completion.
                    liveEventsMap.value = Resource.success(it)
                },
                {
                    println(it.stackTrace)
                    isLoading.value = false
                }, {
                    isLoading.value = false
                })?.let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        // Once disposed, the CompositeDisposable immediately disposes any subscription added
        // later, so it cannot be reused.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
