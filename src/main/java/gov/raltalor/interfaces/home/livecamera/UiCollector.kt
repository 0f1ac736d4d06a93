/*
 * Handles each uiState emission. It suspends on the fragment's getMapAsync through
 * UiMapReadyAwaiter before plotting, so values are drawn one at a time and only once the map
 * exists.
 */
package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import gov.raltalor.data.model.response.VideoCameraX
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Success plots the markers and Failed shows its message in a snackbar; Loading is ignored.
 */
class UiCollector(private val activity: MapsActivity): FlowCollector<UIDataState<List<VideoCameraX>>> {
    override suspend fun emit(value: UIDataState<List<VideoCameraX>>) {
        println("MAPSACTIVITY - INSIDE COLLECT")
        when (value) {
            is UIDataState.Loading -> {

            }
            is UIDataState.Success -> {
                // Sets the activity's fav flag, which FavCollector clears on its own Success.
                // Failed here neither changes the flag nor plots anything.
                activity.fav = true
                // Emit stays suspended here until the map is ready, which holds back the next
                // uiState value.
                val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
                    activity.mapFragment.getMapAsync(UiMapReadyAwaiter(continuation))
                }
                activity.plotMarkersOnMap(map, value.data)
            }
            is UIDataState.Failed -> activity.displaySnackbar(value.message)
            else -> {

            }
        }
        println("MAPSACTIVITY - INSIDE COLLECT AFTER WHEN")
    }
}
