/*
 * Loads street light posts for a map, either around a longitude/latitude point or inside a
 * north-east/south-west box, from StreetLightsRepository on the io scheduler, and posts the
 * results to lightPosts. Both loaders share handleNetworkError, which turns a NetworkHelper error
 * status into a string resource or a raw message, each on its own LiveData. Subscriptions are
 * collected in compositeDisposable, which onCleared disposes, so no results are posted after the
 * ViewModel ends.
 */
package gov.raltalor.interfaces.reportanissue.streetlightsmap

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.raltalor.R
import gov.raltalor.data.remote.response.streetlights.LightPostsResponse
import gov.raltalor.data.repository.StreetLightsRepository
import gov.raltalor.utils.common.Event
import gov.raltalor.utils.common.Resource
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

class StreetLightViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val streetLightSRepository: StreetLightsRepository
) : ViewModel() {

    /*LiveData*/
    var lightPosts: MutableLiveData<List<LightPostsResponse>> = MutableLiveData()
    val messageStringId: MutableLiveData<Resource<Int>> = MutableLiveData()
    val messageString: MutableLiveData<Resource<String>> = MutableLiveData()
    val dummyNavigation: MutableLiveData<Event<Bundle>> = MutableLiveData()

    /**
     * The arguments are taken as lng then lat, and radius defaults to 0.2. If the repository
     * returns null, the safe calls skip the request entirely and no error is posted.
     */
    fun getStreetLightsByLatLng(lng:String,lat:String,radius: Double = 0.2) {

        // postValue is used because no observeOn is applied, so the callbacks run on the io
        // scheduler rather than the main thread.
        streetLightSRepository.getProjectsByLatLng(lng, lat,radius)
            ?.subscribeOn(schedulerProvider.io())
            ?.subscribe({ response ->
                lightPosts.postValue(response)
            }, { err ->
                // Failures post an error message; the previous light posts stay shown
                handleNetworkError(err)
            })
            ?.let { compositeDisposable.add(it) }
    }

    fun getStreetLightsByRegion(neLat: Double, neLng: Double, swLat: Double, swLng: Double) {
        streetLightSRepository.getProjectsByRegion(neLat, neLng, swLat, swLng)
            .subscribeOn(schedulerProvider.io())
            ?.subscribe({ response ->
                lightPosts.postValue(response)
            }, { err ->
                // Failures post an error message; the previous light posts stay shown
                handleNetworkError(err)
            })
            ?.let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * A null error posts nothing. Status -1, 0, 500 and 503 map to fixed resources. Any other
     * status, such as 404, falls through and posts the error's own message text.
     */
    private fun handleNetworkError(err: Throwable?) = err?.let {
        val error = networkHelper.castToNetworkError(it)
        when (error.status) {
            -1 -> messageStringId.postValue(Resource.error(R.string.network_default_error))
            0 -> messageStringId.postValue(Resource.error<Int>(R.string.server_connection_error))
            500 -> messageStringId.postValue(Resource.error(R.string.network_internal_error))
            503 -> messageStringId.postValue(Resource.error(R.string.network_server_not_available))
            else -> messageString.postValue(Resource.error(error.message))
        }
        Unit
    }

    private fun checkInternetConnectionWithMessage(): Boolean =
        if (networkHelper.isNetworkConnected()) true
        else {
            messageStringId.postValue(Resource.error<Int>(R.string.network_connection_error))
            false
        }

}
