package gov.raltalor.interfaces.home.livecamera

import android.util.Log
import com.google.android.gms.maps.GoogleMap

/**
 * This only logs. onCancel runs when a later camera move or stopAnimation interrupts the
 * animation.
 */
class PermissionCameraCallback : GoogleMap.CancelableCallback {
    override fun onFinish() {
        Log.d("MAPSACTIVITY", "ON CAMERAUPDATEFINSIHED")
    }

    override fun onCancel() {
        Log.d("MAPSACTIVITY", "ON CAMERAUPDATECANCELLED")
    }
}

/** The callback of the camera move to the user's location. */
fun onPermissionCameraCallback(): GoogleMap.CancelableCallback = PermissionCameraCallback()
