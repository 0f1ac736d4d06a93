/*
 * Loads snow plow data from the repository and refreshes it once a minute, publishing the results
 * and a loading flag through LiveData. getSnowData makes one request on the io scheduler, delivers
 * it on the ui scheduler, then starts an interval that issues a new request only once the last one
 * has terminated. Every subscription goes into the injected CompositeDisposable, which
 * clearAllDisposibles empties for reuse and onCleared disposes for good.
 */
package gov.raltalor.interfaces.snow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.data.model.snow.SnowPlowDataModel
import gov.raltalor.data.repository.SnowRepository
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SnowViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val snowRepository: SnowRepository,
) : ViewModel() {

    private val _snowData = MutableLiveData<SnowPlowDataModel>()
    private val _showProgressBar = MutableLiveData<Boolean>()

    val snowData: LiveData<SnowPlowDataModel>
        get() = _snowData

    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar

    fun getSnowData() {
        // Only this first request turns the progress bar on; later polls update the data silently,
        // and both success and error turn it off.
        _showProgressBar.value = true
        // Declared var because the interval callback swaps in each new request, so the disposed
        // check always looks at the latest one.
        var snowDataCallDisposable: Disposable = snowRepository.getSnowPlowData()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                    _snowData.value = it
                    _showProgressBar.value = false
            }, {
                _showProgressBar.value = false
            })

        // Poll every minute, starting a new request only once the previous one has finished
        val intervalDisp = Observable.interval(
            0L, 60000L,
            TimeUnit.MILLISECONDS
        )
            .subscribe {
                // The interval starts at 0 ms, so if the initial request is still running the
                // first tick is skipped and the next chance comes at 60000 ms.
                if (snowDataCallDisposable.isDisposed) {
                    // delete drops the finished call from the composite without disposing it
                    // again, so old calls do not pile up.
                    compositeDisposable.delete(snowDataCallDisposable)
                    snowDataCallDisposable = snowRepository.getSnowPlowData()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            _snowData.value = it
                            _showProgressBar.value = false
                        }, {
                            _showProgressBar.value = false
                        })
                    compositeDisposable.add(snowDataCallDisposable)
                }
            }

        // Each call to getSnowData adds its own interval, and all of them stop together through
        // clearAllDisposibles or onCleared.
        compositeDisposable.addAll(
            snowDataCallDisposable,
            intervalDisp
        )
    }

    fun clearAllDisposibles(){
        // clear disposes everything but leaves the composite usable, so getSnowData can start
        // polling again.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        // After dispose, anything later added to the composite is disposed at once.
        compositeDisposable.dispose()
    }

}
