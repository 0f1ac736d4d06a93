/*
 * Holds the DMV branch list for the map screen as LiveData and fills it from the repository on
 * request. getDmvBranches subscribes on the io scheduler and delivers on the ui scheduler. It
 * keeps each subscription in the shared CompositeDisposable, which onCleared disposes, together
 * with any load still running.
 */
package gov.raltalor.interfaces.dmv.branches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gov.raltalor.data.model.dmv.branches.DmvBranches
import gov.raltalor.data.repository.DmvBranchesRepository
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class DmvBranchesViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val dmvBranchesRepository: DmvBranchesRepository
) : ViewModel() {
    private val _branches = MutableLiveData<List<DmvBranches>>()
    val branches: LiveData<List<DmvBranches>>
        get() = _branches

    fun getDmvBranches(file: String){
        compositeDisposable.add(dmvBranchesRepository.getDmvBranchLocations(file)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Assigning value directly is allowed only on the main thread, which is why
                    // delivery goes through schedulerProvider.ui().
                    _branches.value = it
                },
                {

                }
            ))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

}
