/*
 * Static helpers that gate camera, gallery and location access behind runtime permission checks:
 * each one either acts at once when the permission is held or asks for it, tagging the request
 * with a fixed code. The host activity must match those same codes in its activity-result and
 * permission-result callbacks to continue the flow. A connectivity check and its dialog cover the
 * offline case. Location lookup only reads cached fixes, falling back across providers.
 */
package gov.raltalor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import gov.raltalor.R

class PermissionHandler {


    companion object {
        /**
         * Used both as the activity-result code for the gallery pick and as the permission request
         * code, so the host sees 100 in either callback.
         */
        val RESULT_LOAD_IMAGE: Int = 100
        /**
         * Shared the same way for the camera: the capture result and the camera permission request
         * both arrive as 123.
         */
        val CAMERA_REQUEST: Int = 123
        /**
         * Request code attached to the fine-location permission request in
         * checkLocationPermission.
         */
        val MY_PERMISSIONS_REQUEST_LOCATION = 99
        val TAG = "PermissionHandler"

        /**
         * When the permission is missing, this method only asks for it and does not relaunch the
         * camera after a grant.
         */
        fun openCamera(context: AppCompatActivity) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                val camera =
                    Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                context.startActivityForResult(camera, CAMERA_REQUEST)

            } else {
                // Both branches make the same request; the rationale branch only shows a toast
                // first, which appears alongside the system prompt.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        Manifest.permission.CAMERA
                    )
                ) {
                    Toast.makeText(
                        context,
                        "Camera permission is required to report issue.",
                        Toast.LENGTH_LONG
                    ).show()
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_REQUEST
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_REQUEST
                    )
                }
            }
        }

        /**
         * Mirrors openCamera for storage read access, using RESULT_LOAD_IMAGE for both the pick
         * result and the permission request.
         */
        fun openGallery(context: AppCompatActivity) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                val galleryIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                context.startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)

            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {

                    Toast.makeText(
                        context,
                        "Storage permission is required to read images from gallery.",
                        Toast.LENGTH_LONG
                    ).show()
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        RESULT_LOAD_IMAGE
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        RESULT_LOAD_IMAGE
                    )
                }
            }
        }

        //Function to check connection availability
        fun isNetworkAvailable(context: Context): Boolean {
            // activeNetworkInfo is null when there is no default network, so the null check comes
            // before isConnected.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        //Function to display no connection dialog
        fun showNoConnectionDialog(ctx1: Context) {
            // ctx1 must be an AppCompatActivity whenever its class name lacks both substrings, or
            // the cast in the button and cancel handlers fails.
            val builder = AlertDialog.Builder(ctx1)
            builder.setCancelable(true)
            builder.setMessage(R.string.no_connection)
            builder.setTitle(R.string.no_connection_title)
            builder.setPositiveButton(R.string.settings_button_text) { dialog, which ->
                ctx1.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
            }
            builder.setNegativeButton(R.string.cancel_button_text) { dialog, which ->

                // User cancelled the dialog
                Log.d(TAG, "onClick: ${ctx1.javaClass.name}")

                // Matching is by substring of the full class name, so a class named
                // ReportRoadConditionActivity also stays open.
                if (!(ctx1.javaClass.name.contains("SplashActivity") ||
                    ctx1.javaClass.name.contains("ReportRoadCondition"))
                ) {
                    (ctx1 as AppCompatActivity).finish()
                }
            }
            // Because the dialog is cancelable, back or an outside tap lands here, and the same
            // keep-open rule as the Cancel button applies.
            builder.setOnCancelListener {
                if (!ctx1.javaClass.name.contains("SplashActivity") &&
                    !ctx1.javaClass.name.contains("ReportRoadCondition")
                ) {
                    (ctx1 as AppCompatActivity).finish()
                }
            }
            builder.show()
        }

        /*
    * Function to show alert dialog notifying to user the purpose of why the particular permission required
    * */
        fun showRationalDialog(ctx1: Context, message: Int, title: Int) {
            // message and title are string resource ids; OK just dismisses, with no follow-up
            // request.
            val builder = AlertDialog.Builder(ctx1)
            builder.setCancelable(true)
            builder.setMessage(message)
            builder.setTitle(title)
            builder.setPositiveButton(R.string.ok) { dialog, which -> }
            builder.show()
        }


        /**
         * Returns true only when fine location is already granted. Otherwise it starts a request
         * whose answer arrives later under code 99, and context must be an AppCompatActivity.
         */
        fun checkLocationPermission(context: Context): Boolean {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context as AppCompatActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {

                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.

                    //Prompt the user once explanation has been shown
                    AlertDialog.Builder(context)
                        .setTitle(R.string.title_location_permission)
                        .setMessage(R.string.text_location_permission)
                        .setPositiveButton(R.string.ok) { dialogInterface, i ->
                            ActivityCompat.requestPermissions(
                                context as Activity,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                MY_PERMISSIONS_REQUEST_LOCATION
                            )
                        }
                        .create()
                        .show()
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_LOCATION
                    )
                }
                // False is returned at once, even though a request may now be pending. In the
                // rationale case, nothing is requested unless the user presses OK, so dismissing
                // the dialog leaves the permission unasked.
                return false
            } else {
                return true
            }
        }

        /**
         * Reads only last-known fixes and never starts fresh updates. The order is GPS first, then
         * the best enabled provider under coarse criteria, then the network provider. Null comes
         * back when every step yields nothing.
         */
        fun getMyKnownLocationForRARC(context: Context): Location? {

            var location: Location? = null

            val mLocationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {


                // GPS is read only when both fine and coarse permissions are held.
                location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            }
            //If location is null, get location using the best enabled provider
            if (location == null) {
                // Coarse accuracy widens the candidates beyond GPS, for example to network-based
                // providers.
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_COARSE // when GPS is not working..
                // The true flag limits the choice to enabled providers; null means none qualifies.
                val bestProvider = mLocationManager.getBestProvider(criteria, true)
                if (bestProvider != null) {
                    location = mLocationManager.getLastKnownLocation(bestProvider)
                }
                //If location is null, get location using network provider
                if (location == null && (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Unlike the GPS step, either permission alone is enough for the network
                    // fallback.
                    location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                }
            }
            return location
        }
    }
}
