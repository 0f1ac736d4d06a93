/*
 * Runs ReportAnIssuePedestrian's camera and gallery actions only after a runtime permission check,
 * and routes the system's answers back to it. Each check opens at once when the permission is
 * held. It hands a PermissionRequest to the rationale method when the system wants a rationale
 * shown, and otherwise requests the permission with that action's code. The screen must forward
 * its permission results to onRequestPermissionsResult so the codes can be matched.
 */
@file:JvmName("ReportAnIssuePedestrianPermissionsDispatcher")

package gov.raltalor.interfaces.reportanissue

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 2 and 3 differ from ReportAnIssueActivity's 0 and 1, and are repeated in the two
 * PermissionRequest classes, so change them together.
 */
private const val REQUEST_OPENCAMERA = 0x2;

private const val REQUEST_OPENGALLERY = 0x3

private val PERMISSION_OPENCAMERA = arrayOf(Manifest.permission.CAMERA)

private val PERMISSION_OPENGALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun ReportAnIssuePedestrian.openCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENCAMERA)) {
        openCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
        showRationaleForCamera(ReportAnIssuePedestrianOpenCameraPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }
}

fun ReportAnIssuePedestrian.openGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENGALLERY)) {
        openGallery()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENGALLERY)) {
        showRationaleForGallery(ReportAnIssuePedestrianOpenGalleryPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }
}

/**
 * Codes other than the two here fall through the when untouched. A refusal after which the system
 * no longer offers a rationale counts as never ask again.
 */
fun ReportAnIssuePedestrian.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
                onCameraNeverAskAgain()
            } else {
                onCameraDenied()
            }
        }
        // Tests the rationale the other way round from the camera branch, but sends the same cases
        // to the matching handlers.
        REQUEST_OPENGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) { 
                openGallery() 
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENGALLERY)) {
                onGalleryDenied() 
            } else {
                onGalleryNeverAskAgain()
            }
        }
    }
}
