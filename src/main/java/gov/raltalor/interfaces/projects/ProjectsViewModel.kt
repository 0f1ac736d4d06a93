/*
 * Fetches the project list from the repository with RxJava and exposes the result, a progress flag
 * and error messages as LiveData for the activity to observe. onViewCreated subscribes on the io
 * scheduler and delivers on the ui scheduler, and each subscription is added to a
 * CompositeDisposable that onCleared disposes. Failures go through NetworkHelper, which turns the
 * error into a status. Known statuses become string-resource messages, and any other status
 * becomes the error's own text.
 */
package gov.raltalor.interfaces.projects

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.R
import gov.raltalor.data.remote.response.projects.ProjectsData
import gov.raltalor.data.repository.ProjectsRepository
import gov.raltalor.utils.common.Event
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

class ProjectsViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val projectsRepository: ProjectsRepository
) : ViewModel(){

    /**
     * Replaced as a whole on each successful fetch; a failure leaves the previous list in place.
     */
    var projects = MutableLiveData<List<ProjectsData>>()

    val messageStringId = MutableLiveData<Resource<Int>>()
    val messageString = MutableLiveData<Resource<String>>()

    val dummyNavigation = MutableLiveData<Event<Bundle>>()

    /**
     * Mutable only inside the view model and exposed read-only through showProgressBar.
     */
    private var _showProgressBar = MutableLiveData<Boolean>()
    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar

    fun onViewCreated() {
        // Set synchronously before subscribing, so the bar appears as soon as a load starts,
        // including repeat loads.
        _showProgressBar.value = true
        compositeDisposable.add(projectsRepository.getProjects()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({projectsData ->
                projects.postValue(projectsData)
                // Callbacks run on the ui scheduler, so setting value directly here is allowed.
                _showProgressBar.value = false
            }
                ,{
                    // On failure the progress bar is cleared and the error's message posted;
                    // projects keeps its previous list.
                    _showProgressBar.value = false
                    // The message is posted to messageStringId or messageString, and the activity
                    // shows it as a toast.
                    handleNetworkError(it)
                }))
        }

    override fun onCleared() {
        // Disposing cancels any in-flight fetch so it cannot deliver after the view model is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Handle network connectivity related errors
     *
     * @param throwable the error to handle
     */
    private fun handleNetworkError(throwable: Throwable?): Unit? {
        // A null throwable posts nothing and returns null.
        return throwable?.let {
            val networkError = networkHelper.castToNetworkError(it)
            // Statuses -1, 0, 503 and 500 map to fixed string resources. Any other status, such as
            // 404, posts the error's message text to messageString instead.
            when (networkError.status) {
                -1 -> messageStringId.postValue(
                    Resource.error(
                        R.string.network_default_error
                    )
                )
                0 -> messageStringId.postValue(
                    Resource.error(
                        R.string.server_connection_error
                    )
                )
                503 -> {
                    messageStringId.postValue(
                        Resource.error(
                            R.string.network_server_not_available
                        )
                    )
                }
                500 -> {
                    messageStringId.postValue(
                        Resource.error(
                            R.string.network_internal_error
                        )
                    )
                }
                else -> {
                    messageString.postValue(Resource.error(networkError.message))
                }
            }

        }
    }

    /**
     * Inform the user about internet connection if it is not on
     *
     * @return true if there is an internet connection, otherwise false
     */
    private fun checkInternetConnectionWithMessage(): Boolean {
        return if (networkHelper.isNetworkConnected())
            true
        else {
            // Posting the message lets the activity's observer show it as a toast before false is
            // returned.
            messageStringId.postValue(Resource.error(R.string.network_connection_error))
            false
        }
    }
}
