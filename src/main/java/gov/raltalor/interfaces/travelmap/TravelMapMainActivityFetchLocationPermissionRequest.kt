/*
 * Wraps a pending location permission request so the rationale UI can either continue to the
 * system prompt or take the denial path, while holding the activity only weakly.
 */
package gov.raltalor.interfaces.travelmap

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class TravelMapMainActivityFetchLocationPermissionRequest(target: TravelMapMainActivity) :
    PermissionRequest {

  private val weakTarget: WeakReference<TravelMapMainActivity> = WeakReference(target)

  override fun proceed() {
    // Does nothing if the activity has already been garbage-collected.
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(
        target,
        PERMISSION_FETCHLOCATION,
        REQUEST_FETCHLOCATION
    )
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onLocationDenied()
  }
}
