/*
 * Gates location fetching behind the fine-location permission. If the permission is already held,
 * location is fetched at once. Otherwise the activity shows a rationale with a deferred request
 * object, or asks the system directly. The result handler then routes the answer for that request
 * code to fetchLocation or onLocationDenied.
 */
@file:JvmName("TravelMapMainActivityPermissionsDispatcher")

package gov.raltalor.interfaces.travelmap

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Must match the code passed to requestPermissions so that onRequestPermissionsResult recognizes
 * the answer; results with any other code are ignored.
 */
internal const val REQUEST_FETCHLOCATION = 4

internal val PERMISSION_FETCHLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun TravelMapMainActivity.fetchLocationWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_FETCHLOCATION)) {
    fetchLocation()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
          *PERMISSION_FETCHLOCATION)) {
    showRationaleForLocaion(
        TravelMapMainActivityFetchLocationPermissionRequest(this))
  } else {
    ActivityCompat.requestPermissions(
        this,
        PERMISSION_FETCHLOCATION,
        REQUEST_FETCHLOCATION
    )
  }
}

fun TravelMapMainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_FETCHLOCATION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        fetchLocation()
      } else {
        onLocationDenied()
      }
    }
  }
}
