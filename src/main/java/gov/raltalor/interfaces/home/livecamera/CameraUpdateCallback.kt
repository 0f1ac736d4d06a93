/*
 * Handles the end of a map camera animation. A cancelled animation is only logged. A finished one
 * calls setCameraUpdate(true) on the activity's view model.
 */
package gov.raltalor.interfaces.home.livecamera

import android.util.Log
import com.google.android.gms.maps.GoogleMap

class CameraUpdateCallback(private val activity: MapsActivity): GoogleMap.CancelableCallback {

    override fun onCancel() {
        Log.d("MAPSACTIVITY", "ON CAMERAUPDATECANCELLED")
    }

    override fun onFinish() {
        Log.d("MAPSACTIVITY", "ON CAMERAUPDATEFINSIHED")
        // Only completion sets the flag, so a cancelled animation leaves it unchanged.
        activity.mapsViewModel.setCameraUpdate(true)
    }
}

/** The callback of the opening fly-in that MapsActivity starts in onCreate. */
fun onCreateCameraCallback(activity: MapsActivity): GoogleMap.CancelableCallback = CameraUpdateCallback(activity)
