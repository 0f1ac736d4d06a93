/*
 * Loads travel advisories once per screen and turns the grouped response into the flat
 * header-then-items list the adapter shows. The repository is queried on the io scheduler and the
 * results are handled on the ui scheduler. The built list is published through data only when the
 * stream completes. isLoading reports progress for the whole load.
 */
package gov.raltalor.interfaces.traveladvisory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.data.model.TravelAdvisory
import gov.raltalor.data.model.TravelAdvisoryHeaderView
import gov.raltalor.data.model.TravelAdvisoryView
import gov.raltalor.data.repository.TravelAdvisoryRepository
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

class TravelAdvisoryViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val travelAdvisoryRepository: TravelAdvisoryRepository
) : ViewModel() {
    var firstCall: Boolean = false
    var data = MutableLiveData<Resource<List<TravelAdvisory>>>()
    var isLoading = MutableLiveData<Boolean>()

    fun onViewCreated(className: String) {

        // The load runs only while firstCall is false.
        if (!firstCall) {
            isLoading.value = true
            compositeDisposable.add(travelAdvisoryRepository.getTravelAdvisories(className)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    result.clear()
                    // For example, a response {"A": [x, y]} becomes [Header(A), View(x), View(y)],
                    // following the map's iteration order.
                    for ((key, value) in response.entries) {
                        result.add(TravelAdvisoryHeaderView(key))
                        for (i in 0 until value.size) {
                            result.add(TravelAdvisoryView(value[i]))
                        }
                    }
                }, {
                    // After an error, data is not updated and keeps its earlier value.
                    isLoading.value = false
                }, {
                    isLoading.value = false
                    // A copy is published, so later changes to result do not alter the posted
                    // list.
                    data.value = Resource.success(result.toList())
                }))

        }
    }

    val result: MutableList<TravelAdvisory> = ArrayList()

    override fun onCleared() {
        // Disposing cancels any load still running once the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
