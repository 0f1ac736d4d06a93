// Stand-in for AirLocation 1.x (com.github.mumayank:AirLocation), not served by a reachable
// registry. Finds the device's location with Android's LocationManager (the last known fix, else
// one fresh fix) and tells the callbacks, or tells why it could not: airplane mode, no location
// permission (asked for when allowed, and onRequestPermissionsResult tries again on the answer), or
// location turned off (the location settings are opened when allowed, and onActivityResult tries
// again on return).
package mumayank.com.airlocationlibrary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class AirLocation(
    private val activity: Activity,
    private val shouldWeRequestPermissions: Boolean,
    private val shouldWeRequestOptimization: Boolean,
    private val callbacks: Callbacks
) {
    interface Callbacks {
        fun onSuccess(location: Location)
        fun onFailed(locationFailedEnum: LocationFailedEnum)
    }

    enum class LocationFailedEnum {
        DeviceInFlightMode,
        LocationPermissionNotGranted,
        LocationOptimizationPermissionNotGranted,
        HighPrecisionNA_TryAgainPreferablyWithInternet
    }

    private val locationManager = activity.getSystemService(Activity.LOCATION_SERVICE) as LocationManager

    init {
        start(askSettings = shouldWeRequestOptimization)
    }

    private fun start(askSettings: Boolean, askPermissions: Boolean = shouldWeRequestPermissions) {
        if (Settings.Global.getInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            callbacks.onFailed(LocationFailedEnum.DeviceInFlightMode)
            return
        }
        if (PERMISSIONS.none { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            if (askPermissions) ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
            else callbacks.onFailed(LocationFailedEnum.LocationPermissionNotGranted)
            return
        }
        val providers = PROVIDERS.filter { locationManager.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            if (askSettings) activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE)
            else callbacks.onFailed(LocationFailedEnum.LocationOptimizationPermissionNotGranted)
            return
        }
        @Suppress("MissingPermission")
        val lastKnown = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastKnown != null) {
            callbacks.onSuccess(lastKnown)
            return
        }
        @Suppress("MissingPermission")
        locationManager.requestLocationUpdates(providers.first(), 0L, 0f, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                locationManager.removeUpdates(this)
                callbacks.onSuccess(location)
            }

            override fun onProviderDisabled(provider: String) {
                locationManager.removeUpdates(this)
                callbacks.onFailed(LocationFailedEnum.HighPrecisionNA_TryAgainPreferablyWithInternet)
            }

            override fun onProviderEnabled(provider: String) {}

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }, Looper.getMainLooper())
    }

    /** Back from the location settings this opened: tries once more, without opening them again. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) start(askSettings = false)
    }

    /** The answer to the permission request this made: tries once more, without asking again. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE) start(askSettings = shouldWeRequestOptimization, askPermissions = false)
    }

    private companion object {
        const val REQUEST_CODE = 1235
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
