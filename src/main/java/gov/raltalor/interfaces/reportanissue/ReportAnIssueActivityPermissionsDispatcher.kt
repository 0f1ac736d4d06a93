/*
 * Runs ReportAnIssueActivity's camera and gallery actions only after a runtime permission check,
 * and routes the system's answers back to the activity. Each check opens at once when the
 * permission is held. It hands a PermissionRequest to the rationale method when the system wants a
 * rationale shown, and otherwise requests the permission with that action's code. The activity
 * must forward its permission results to onRequestPermissionsResult so the codes can be matched.
 */
@file:JvmName("ReportAnIssueActivityPermissionsDispatcher")

package gov.raltalor.interfaces.reportanissue

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 0 and 1 are repeated in the two PermissionRequest classes, so change both places together.
 */
private const val REQUEST_OPENCAMERA = 0x0;

private const val REQUEST_OPENGALLERY = 0x1

private val PERMISSION_OPENCAMERA = arrayOf(Manifest.permission.CAMERA)

private val PERMISSION_OPENGALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun ReportAnIssueActivity.openCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENCAMERA)) {
        openCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
        showRationaleForCamera(ReportAnIssueActivityOpenCameraPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }
}

fun ReportAnIssueActivity.openGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENGALLERY)) {
        openGallery()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENGALLERY)) {
        showRationaleForGallery(ReportAnIssueActivityOpenGalleryPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }
}

/**
 * Codes other than the two here fall through the when untouched. A refusal after which the system
 * no longer offers a rationale counts as never ask again.
 */
fun ReportAnIssueActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
