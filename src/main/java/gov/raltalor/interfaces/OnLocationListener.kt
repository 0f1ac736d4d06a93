package gov.raltalor.interfaces

import android.location.Location

/**
 * To create a listener when location update is available.
 */
interface OnLocationListener {
    /**
     * Called with each new location update; the location is never null.
     */
    fun onLocationUpdateAvailable(location: Location)
}
