/*
 * Handles each uiFavCameraState emission. On Success or Failed it waits for the fragment's
 * GoogleMap and then plots the emitted cameras, and Failed also shows its message in a snackbar.
 * Loading and any other state do nothing.
 */
package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import gov.raltalor.data.model.response.VideoCameraX
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class FavCollector(private val activity: MapsActivity): FlowCollector<UIDataState<List<VideoCameraX>>> {
    override suspend fun emit(value: UIDataState<List<VideoCameraX>>) {
        println("MAPSACTIVITY - INSIDE  uiFavCameraState COLLECT")
        when(value) {
            is UIDataState.Loading -> {

            }
            is UIDataState.Success -> {
                // Clears the activity's fav flag before plotting, while UiCollector sets it back
                // to true on its own Success.
                activity.fav = false
                // Suspends until getMapAsync hands over the map through FavMapReadyAwaiter, so
                // emit returns only after plotting.
                val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
                    activity.mapFragment.getMapAsync(FavMapReadyAwaiter(continuation))
                }
                activity.plotMarkersOnMap(map, value.data)
            }
            is UIDataState.Failed -> {
                val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
                    activity.mapFragment.getMapAsync(FavFailedMapReadyAwaiter(continuation))
                }
                // Failed still carries data, which is plotted before the message appears.
                activity.plotMarkersOnMap(map, value.data)
                activity.displaySnackbar(value.message)
            }
             else -> {

            }
        }
        println("MAPSACTIVITY - INSIDE COLLECT AFTER WHEN")
    }
}
