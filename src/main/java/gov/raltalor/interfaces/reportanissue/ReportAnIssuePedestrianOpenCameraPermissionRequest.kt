/*
 * Lets the pedestrian screen's camera rationale go on to ask for the permission or report a
 * denial.
 */
package gov.raltalor.interfaces.reportanissue

import android.Manifest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ReportAnIssuePedestrianOpenCameraPermissionRequest(target: ReportAnIssuePedestrian) : PermissionRequest {
    private val weakTarget: WeakReference<ReportAnIssuePedestrian> = WeakReference(target)

    /**
     * The request code here must stay equal to the pedestrian dispatcher's REQUEST_OPENCAMERA, or
     * onRequestPermissionsResult ignores the answer.
     */
    override fun proceed() {
        // Returns silently once the screen is collected; the weak reference keeps this pending
        // request from holding it alive.
        val target = weakTarget.get() ?: return
        // Same permissions and request code as the dispatcher's camera request
        ActivityCompat.requestPermissions(target,
                arrayOf(Manifest.permission.CAMERA),
                2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}
