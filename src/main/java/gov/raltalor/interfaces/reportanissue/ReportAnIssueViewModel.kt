/*
 * Holds the issue-report form's state and sends road-condition and pedestrian reports through
 * ReportRoadConditionRepository. Both submit methods run the request on the io scheduler and
 * deliver on the ui scheduler. A successful RrcResponse goes out through rRcData, and failures go
 * to handleNetworkError, which turns them into a string resource id or a raw message. Every
 * subscription joins the shared CompositeDisposable, which onCleared disposes. The per-field
 * validation LiveData all derive from validationsList.
 */
package gov.raltalor.interfaces.reportanissue

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import gov.raltalor.R
import gov.raltalor.data.remote.response.RrcResponse
import gov.raltalor.data.repository.ReportRoadConditionRepository
import gov.raltalor.utils.common.Event
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.common.Validation
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ReportAnIssueViewModel(
        private val schedulerProvider : SchedulerProvider,
        private val compositeDisposable: CompositeDisposable,
        private val networkHelper: NetworkHelper,
        private val reportRoadConditionRepository: ReportRoadConditionRepository
) : ViewModel() {

    private val validationsList: MutableLiveData<List<Validation>> = MutableLiveData()
    /**
     * Error text arrives through either this resource id or messageString, depending on the error,
     * so the view has to watch both.
     */
    val messageStringId = MutableLiveData<Resource<Int>>()
    val messageString = MutableLiveData<Resource<String>>()
    val mainNavigation = MutableLiveData<Event<Bundle>>()

    val locationField = MutableLiveData<String>()
    var countyField = MutableLiveData<String>()
    val issueTypeField = MutableLiveData<String>()
    val descriptionField = MutableLiveData<String>()

    val loggingIn = MutableLiveData<Boolean>()

    private val _rRcData = MutableLiveData<RrcResponse>()
    /**
     * Read-only view; only the submit callbacks write the backing field.
     */
    val rRcData: LiveData<RrcResponse>
        get() = _rRcData

    val locationValidation: LiveData<Resource<Int>> = transformValidation(Validation.Field.LOCATION)
    val countyValidation: LiveData<Resource<Int>> = transformValidation(Validation.Field.COUNTY)
    val descriptionValidation: LiveData<Resource<Int>> = transformValidation(Validation.Field.DESCRIPTION)

    private fun transformValidation(field: Validation.Field): LiveData<Resource<Int>> {
        // Each new list maps to the first entry for this field, or Resource.unknown() when there
        // is none, so an empty list clears every field's state.
        return Transformations.map(validationsList) {
            it.firstOrNull { vl -> vl.field == field }?.resource ?: Resource.unknown()
        }
    }

    fun onSubmit(jsonBody: String, imageArr: ByteArray? = null) {
        compositeDisposable.add(
        reportRoadConditionRepository.postAnIssue(jsonBody, imageArr)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {
                            // Sets value directly rather than posting, so this relies on the ui
                            // scheduler running callbacks on the main thread.
                            _rRcData.value = it
                        },
                        {
                            handleNetworkError(it)
                        }
                )
        )

        val location = locationField.value
        val county = countyField.value
        val description = descriptionField.value
        val issueType = issueTypeField.value
    }
    /**
     * Sends the questionnaire along with the report; its result lands in the same rRcData as
     * onSubmit's, so observers cannot tell the two apart.
     */
    fun onPedSubmit(jsonBody: String, questionnaireBody: String, imageArr: ByteArray? = null) {
        compositeDisposable.add(
        reportRoadConditionRepository.postPedestrianIssue(jsonBody, questionnaireBody, imageArr)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    _rRcData.value = it
                },
                {
                    handleNetworkError(it)
                }
            )
        )
    }

    override fun onCleared() {
        // Once disposed, the CompositeDisposable also disposes any subscription added later, so a
        // submit after clearing delivers nothing.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Posts the no-connection message as a side effect when it returns false; postValue lets it
     * run from any thread.
     */
    private fun checkInternetConnectionWithMessage(): Boolean =
            if (networkHelper.isNetworkConnected()) true else {
                messageStringId.postValue(Resource.error(R.string.network_connection_error))
                false
            }



    private fun handleNetworkError(err: Throwable?) {
        // A null throwable is ignored. Statuses -1, 0, 500 and 503 post fixed resource ids; any
        // other, say 404, posts the error's own message to messageString.
        err?.let {
            val networkError = networkHelper.castToNetworkError(it)
            when(networkError.status) {
                -1 -> messageStringId.postValue(Resource.error(R.string.network_default_error))
                0 -> messageStringId.postValue(Resource.error(R.string.server_connection_error))
                500 -> messageStringId.postValue(Resource.error(R.string.network_internal_error))
                503 -> messageStringId.postValue(Resource.error(R.string.network_server_not_available))
                else -> messageString.postValue(Resource.error(networkError.message))
            }
        }
    }

    val countySelectionListener = object : SpinnerItemSelectionListener {
        override fun onItemSelected(county: String) {
            // The selected county is not used
        }
    }
}
