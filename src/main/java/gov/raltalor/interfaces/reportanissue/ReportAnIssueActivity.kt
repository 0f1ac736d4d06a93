/*
 * Collects a road-condition report, then hands it to the view model as a JSON string plus optional
 * JPEG bytes. The condition type comes from the launching intent and decides whether the
 * streetlight map flow is shown. The location is typed into an autocomplete field or filled in by
 * reverse-geocoding a fix from AirLocation. A photo can come from the camera or the gallery, and a
 * light post picked on the map returns through onActivityResult into lightPost and the description
 * box. On submit, the fields are validated, the image paths decide whether the displayed bitmap is
 * attached, and lightPost adds streetlight keys only once it has been set.
 */
package gov.raltalor.interfaces.reportanissue

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.ResultReceiver
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty

import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.remote.response.streetlights.LightPostsResponse
import gov.raltalor.databinding.ActivityReportAnIssueBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightsMapActivity
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation
import gov.raltalor.utils.common.Constants
import gov.raltalor.utils.display.Toaster

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import mumayank.com.airlocationlibrary.AirLocation

import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog
import org.json.JSONObject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Annotation processing generates the openCameraWithPermissionCheck and
 * openGalleryWithPermissionCheck extensions and the two-argument onRequestPermissionsResult used
 * below, so the annotated handlers must stay non-private for the generated code to call them.
 */
@RuntimePermissions
class ReportAnIssueActivity : AppCompatActivity(), LifecycleOwner {

    private var countyField: String? = null
    /**
     * Set once in onCreate from the "conditionType" extra. It drives setDescription,
     * slMapButtonHandler, the short code sent in the payload and whether streetlight keys are
     * added.
     */
    private lateinit var conditionTypeField: String
    private lateinit var binding: ActivityReportAnIssueBinding
    private var progressBar: ProgressBar? = null

    /**
     * Assigned only when the streetlight map returns RESULT_OK, which is why onSubmitClicked
     * checks isInitialized before reading it.
     */
    private lateinit var lightPost: LightPostsResponse


    var raiDescription: TextInputEditText? = null
    private lateinit var autoCompleteEditText: AutocompleteLocation
    var editTextLocation: AutoCompleteTextView? = null

    /**
     * Set to the saved JPEG's path after a camera capture is written; a later gallery pick with a
     * path clears it, and the reverse also holds, so normally only one source is marked.
     */
    private var cameraImagepicturePath: String? = null
    /**
     * Filled from the media store's DATA column on a gallery pick; onSubmitClicked attaches the
     * image only when this or the camera path is non-null.
     */
    private var galleryImagepicturePath: String? = null

    /**
     * Receiver for data sent from FetchAddressIntentService.
     */
    private lateinit var resultReceiver: AddressResultReceiver

    /**
     * Whether an address lookup is pending; reset once the address (or an error message)
     * is delivered.
     */
    private var addressRequested: Boolean = false

    /**
     * The formatted location address.
     */
    private var addressOutput: String = ""

    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    private val ADDRESS_REQUESTED_KEY = "address-request-pending"
    private val LOCATION_ADDRESS_KEY = "location-address"

    /**
     * Filled by Dagger in injectDependencies; setupObservers reads its live data and
     * onSubmitClicked calls onSubmit on it.
     */
    @Inject
    lateinit var viewModel: ReportAnIssueViewModel

    /**
     * Reconfigured and built again on every onResume; the built dialog is destroyed in onPause, so
     * each resume gets a fresh instance.
     */
    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder
    private var noInternetDialog: NoInternetDialog? = null

    /**
     * Request codes are matched in onActivityResult to tell which launched screen returned; the
     * county names are compared in getEmailAddressByCounty.
     */
    companion object {
        const val TAG = "ReportAnIssueActivity"
        val REQUEST_GOOGLE_PLAY_SERVICES = 1000
        val STREETLIGHTS_MAP_REQUEST = 11

        val REQUEST_PERMISSION_GET_ACCOUNTS = 1001

        val REQUEST_ACCOUNT_PICKER = 1002
        val REQUEST_CAMERA_PERMISSION = 123
        val CAMERA_REQUEST = 123
        val RESULT_LOAD_IMAGE = 100

        val REQUEST_PHONE_CALL = 111

        private val COUNTY_NEW_CASTLE = "New Castle"
        private val COUNTY_KENT = "Kent"
        private val COUNTY_SUSSEX = "Sussex"
    }

    // Provides the entry point to the Fused Location Provider API.
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mGoogleApiClient: GoogleApiClient? = null

    // Represents a geographical location.
    private var lastLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel and noInternetDialogBuilder are set
        // before setupObservers and onResume read them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivityReportAnIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion throws if the launching intent has no "conditionType" extra; the
        // field must be set before setDescription, which reads it.
        this.conditionTypeField = intent.extras?.getString("conditionType")!!
        setDescription()


        autoCompleteEditText = findViewById(R.id.edit_text)
        // The two corners bias place suggestions toward this rectangle; setCountry below limits
        // results to "us".
        val bounds = RectangularBounds.newInstance(
            LatLng(38.451892, -75.706184),
            LatLng(39.897295, -75.218586)
        )
        autoCompleteEditText.setCountry("us")
        autoCompleteEditText.setLocationBias(bounds)

        // A Handler made on the main thread posts onReceiveResult back to the UI thread, so
        // displayAddressOutput can touch views directly.
        resultReceiver = AddressResultReceiver(Handler())
        addressRequested = false
        addressOutput = ""

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Runs the generated permission check, which calls openCamera once the camera permission
        // is granted.
        binding.addImageView.setOnClickListener {
            openCameraWithPermissionCheck()
        }

        binding.chooseExistingView.setOnClickListener {
            openGalleryWithPermissionCheck()
        }

        // Clearing the bitmap and hiding both views removes the preview.
        binding.deleteView.setOnClickListener {
            binding.conditionImageView.setImageBitmap(null)
            binding.imageLayout.visibility = View.GONE
            binding.deleteView.visibility = View.GONE
        }
        // Shows the time picker dialog under a fixed fragment tag.
        binding.timePicker.setOnClickListener {
            val myDialogFragment = TimePickerFragment()

            val manager = supportFragmentManager
            myDialogFragment.show(manager, "TimePickerDialogFragment")

        }

        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        setupObservers()
        binding.raiAppHeaderLogo.setOnClickListener {
            finish()
        }
        binding.submitConditionBtn.setOnClickListener {
            onSubmitClicked()
        }
    }

    /**
     * This converts a 24-hour time to 12-hour text. For example, 13:05 becomes "01:05 PM", 9:30
     * becomes "09:30 AM" and 0:15 becomes "12:15 AM".
     */
    fun setTime(hour: Int, minute: Int) {
        val AMPM = if (hour > 11) "PM" else "AM"
        var hours = hour
        if (hour > 11) {
            hours = hours - 12
        }
        // Both midnight and noon reach this point as 0 and are shown as 12, because the 12-hour
        // clock has no zero hour.
        if (hours == 0) hours = 12
        binding.timePicker.setText(String.format("%02d:%02d %s", hours, minute, AMPM))
    }

    /**
     * ACTION_IMAGE_CAPTURE is launched with no output URI, so the camera returns only a small
     * bitmap in the "data" extra, which the CAMERA_REQUEST branch of onActivityResult reads.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, CAMERA_REQUEST)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_location_rationale, request)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.permission_location_never_ask_again, Toast.LENGTH_SHORT)
            .show()
    }


    /**
     * Non-cancelable, so the user must pick a button: proceed re-issues the permission request,
     * and cancel routes to the matching OnPermissionDenied handler.
     */
    private fun showRationaleDialog(messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * Picks from external image media; the chosen URI returns to onActivityResult under
     * RESULT_LOAD_IMAGE.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun openGallery() {
        val i = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(i, RESULT_LOAD_IMAGE)
    }


    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onGalleryDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRationaleForGallery(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_location_rationale, request)
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onGalleryNeverAskAgain() {
        Toast.makeText(this, R.string.permission_location_never_ask_again, Toast.LENGTH_SHORT)
            .show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // AirLocation gets the results first because it asks for location permission itself; the
        // generated dispatcher then routes the camera and storage results by request code.
        airLocation?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * An expression-bodied if/else: the streetlight type shows the map button and its label and
     * changes the heading, and every other type hides them.
     */
    private fun setDescription() = if (conditionTypeField == "Street Light/Lamppost") {
        binding.raiStreetlightsMapBtn.visibility = View.VISIBLE
        binding.raiStreetlightsDescriptionLabel.visibility = View.VISIBLE
        binding.raiStreetlightsNfLabel.text = "Can't find the streetlight on map?"
    } else {
        binding.raiStreetlightsMapBtn.visibility = View.GONE
        binding.raiStreetlightsDescriptionLabel.visibility = View.GONE
        binding.raiStreetlightsNfLabel.text = "Description"
    }


    /**
     * Uses the AirLocation library to get the current location coordinates and
     * reverse-geocode them into an address.
     */
    private var airLocation: AirLocation? = null
    /**
     * A new AirLocation is created on each call and kept in a field so onActivityResult and
     * onRequestPermissionsResult can forward to it; a fix goes through getLocationUsingAirLocation
     * to getAddressForLatLng.
     */
    fun fetchAddressButtonHandler(view: View) {
        airLocation = AirLocation(this, true, true,
            object : AirLocation.Callbacks {
                override fun onSuccess(location: Location) {
                    getLocationUsingAirLocation(location)
                }

                override fun onFailed(locationFailedEnum: AirLocation.LocationFailedEnum) {
                    var _uri = ""
                    // Each handled failure shows an indefinite snackbar whose action opens the
                    // matching settings screen, adding FLAG_ACTIVITY_NEW_TASK to the intent.
                    when (locationFailedEnum) {
                        AirLocation.LocationFailedEnum.DeviceInFlightMode -> {
                            _uri = Settings.ACTION_AIRPLANE_MODE_SETTINGS
                            showSnackbar(R.string.permission_flight_mode, R.string.settings) {
                                val intent = Intent(_uri)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                            return
                        }
                        AirLocation.LocationFailedEnum.HighPrecisionNA_TryAgainPreferablyWithInternet -> {
                            _uri = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            showSnackbar(R.string.permission_not_granted, R.string.settings) {
                                val intent = Intent(_uri).apply {
                                    // A "package" URI naming the app makes the details-settings
                                    // screen open on that app's page, where the user can grant
                                    // location permission.
                                    data = Uri.fromParts(
                                        "package",
                                        "gov.raltalor", null
                                    )
                                }
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                            return
                        }
                        AirLocation.LocationFailedEnum.LocationPermissionNotGranted -> {
                            _uri = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            showSnackbar(R.string.permission_not_granted, R.string.settings) {
                                val intent = Intent(_uri).apply {
                                    data = Uri.fromParts(
                                        "package",
                                        "gov.raltalor", null
                                    )
                                }
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                            return
                        }
                        AirLocation.LocationFailedEnum.LocationOptimizationPermissionNotGranted -> {
                            _uri = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            showSnackbar(R.string.permission_rationale, R.string.settings) {
                                val intent = Intent(_uri).apply {}
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                        else -> {

                        }
                    }
                }
            })
    }

    private fun getLocationUsingAirLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude

        getAddressForLatLng(latitude, longitude)
    }


    /**
     * Geocoder runs synchronously on the calling thread, here AirLocation's success callback. I/O
     * or argument errors leave the list empty, and every empty result shows the same
     * service_not_connected snackbar with a Wi-Fi settings action, while errorMessage is only
     * logged.
     */
    private fun getAddressForLatLng(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<Address> = emptyList()
        var errorMessage = ""

        try {
            addresses = geocoder.getFromLocation(
                latitude,
                longitude,
                // Get just a single address.
                1
            )
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            errorMessage = getString(R.string.service_not_connected)
            Log.e(TAG, errorMessage, ioException)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = getString(R.string.invalid_lat_long_used)
            Log.e(TAG, "$errorMessage. Latitude = $latitude , Longitude = $longitude", illegalArgumentException)
        }

        // Handle case where no address was found.
        if (addresses.isEmpty()) {
            // An empty list with no caught exception means the geocoder simply found no address,
            // so that case gets its own log text.
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.no_address_found)
                Log.e(TAG, errorMessage)
            }
            showSnackbar(R.string.service_not_connected, R.string.settings) {
                val intent = Intent()
                intent.action = Settings.ACTION_WIFI_SETTINGS
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } else {
            val address = addresses[0]
            // Fetch the address lines using getAddressLine and join them.
            val addressFragments = with(address) {
                (0..maxAddressLineIndex).map { getAddressLine(it) }
            }
            Log.i(TAG, getString(R.string.address_found))
            autoCompleteEditText.setText(addressFragments.joinToString(separator = "\n"))
        }
    }

    /**
     * Does nothing unless the type is the streetlight one. It passes the spinner's county text and
     * whatever street text was typed, and the picked post returns under STREETLIGHTS_MAP_REQUEST.
     */
    fun slMapButtonHandler(view: View) {
        if (conditionTypeField == "Street Light/Lamppost") {
            val slIntent = Intent(this, StreetLightsMapActivity::class.java)
            slIntent.putExtra("county", binding.raiSpinner.selectedItem.toString())
            slIntent.putExtra("streetName", autoCompleteEditText.text.toString())
            startActivityForResult(slIntent, STREETLIGHTS_MAP_REQUEST)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The callback, labels and buttons are applied to the same injected builder on every
        // resume before it is built again below.
        noInternetDialogBuilder.apply {

            setConnectionCallback(object : ConnectionCallback { // Optional
                override fun hasActiveConnection(hasActiveConnection: Boolean) {
                    if (hasActiveConnection) {
                        // runOnUiThread keeps the button update on the main thread whatever thread
                        // the connection callback arrives on; with no connection, submit is
                        // disabled.
                        runOnUiThread { binding.submitConditionBtn.isEnabled = true }
                    } else {
                        runOnUiThread { binding.submitConditionBtn.isEnabled = false }
                    }
                }
            })

            setCancelable(false) // Optional

            setNoInternetConnectionTitle("No Internet") // Optional
            setNoInternetConnectionMessage("Check your Internet connection and try again.") // Optional
            setShowInternetOnButtons(true) // Optional
            setPleaseTurnOnText("Please turn on") // Optional
            setWifiOnButtonText("Wifi") // Optional
            setMobileDataOnButtonText("Mobile data") // Optional

            setOnAirplaneModeTitle("No Internet") // Optional
            setOnAirplaneModeMessage("You have turned on the airplane mode.") // Optional
            setPleaseTurnOffText("Please turn off") // Optional
            setAirplaneModeOffButtonText("Airplane mode") // Optional
            setShowAirplaneModeOffButtons(true) // Optional
        }
        noInternetDialog = noInternetDialogBuilder.build()
    }

    override fun onPause() {
        super.onPause()
        // Destroying the dialog here pairs with the build in onResume, so no dialog outlives the
        // foreground period that created it.
        noInternetDialog?.destroy()
    }

    /**
     * Creates an intent, adds location data as an extra, and starts the intent service for
     * fetching an address.
     */
    private fun startIntentService() {
        // Create an intent for passing to the intent service responsible for fetching the address.
        val intent = Intent(this, FetchAddressIntentService::class.java).apply {
            // Pass the result receiver as an extra to the service.
            putExtra("gov.raltalor.interfaces.reportanissue.RECEIVER", resultReceiver)

            // Pass the location data as an extra to the service.
            putExtra("gov.raltalor.interfaces.reportanissue.LOCATION_DATA_EXTRA", lastLocation)
        }

        // Start the service. If the service isn't already running, it is instantiated and started
        // (creating a process for it if needed); if it is running then it remains running. The
        // service kills itself automatically once all intents are processed.
        startService(intent)
    }

    /**
     * Reads the fused provider's cached last location, which can be null. It stores any non-null
     * fix in lastLocation and starts FetchAddressIntentService only if addressRequested is already
     * true.
     */
    @SuppressWarnings("MissingPermission")
    private fun getAddress() {
        fusedLocationClient?.lastLocation?.addOnSuccessListener(this) { location ->
            // Got last known location. In some rare situations this can be null.
            if (location != null) {
                // Logic to handle location object
                lastLocation = location

                // Determine whether a Geocoder is available.
                if (!Geocoder.isPresent()) {
                    Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.no_geocoder_available,
                        Snackbar.LENGTH_LONG
                    ).show()
                    // Without a geocoder, the service is never started and addressRequested stays
                    // as it was.
                    return@addOnSuccessListener
                }
                // If an address was requested before the location was known,
                // start the intent service now that the location is available.
                if (addressRequested) {
                    startIntentService()
                }
            } else {
                // A null location is only logged; lastLocation keeps its previous value.
                Log.w(TAG, "onSuccess:null")
                return@addOnSuccessListener
            }
        }?.addOnFailureListener(this) { e -> Log.w(TAG, "getLastLocation:onFailure", e) }
    }

    /**
     * Updates the address in the UI.
     */
    private fun displayAddressOutput() {

        // Shows whatever the receiver stored, either an address or an error message from the
        // service.
        autoCompleteEditText.setText(addressOutput)
    }

    private fun showSnackbar(
        mainTextStringId: Int, actionStringId: Int,
        listener: View.OnClickListener
    ) {
        // LENGTH_INDEFINITE keeps the message on screen until its action is tapped or it is
        // dismissed; it is anchored to the content root so it works in any layout.
        Snackbar.make(
            findViewById(android.R.id.content),
            getString(mainTextStringId),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(getString(actionStringId), listener).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        // AirLocation sees every result first so it can finish its own settings resolution; the
        // request code then selects one branch below.
        airLocation?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES) {
            if (resultCode != RESULT_OK) {
                // Google Play Services is not available or not up to date. Try again.
                Toast.makeText(this, "Please Install Google Play Services", Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (requestCode == STREETLIGHTS_MAP_REQUEST) {
            when {
                resultCode == RESULT_OK -> {
                    lightPost = data?.getSerializableExtra("result") as LightPostsResponse
                    val located_at = lightPost.locatedAt
                    val maintained_by = lightPost.maintainedBy
                    val asset_number = lightPost.assetNumber
                    val location = lightPost.location

                    val lat = location?.y
                    val lon = location?.x
                    val district = lightPost.district

                    val pointA = "http://www.google.com/maps/place/$lat,$lon"
                    val streetName = lightPost.streetName
                    val structureType = lightPost.structureType

                    val description =
                        "Asset No : $asset_number \n District : $district \n Roadway/Street Name : $streetName \n Structure Type : $structureType \n Located at : $located_at \n Show StreetLight Location : $pointA"
                    // Seven lines fit the six labelled rows plus wrapping; disabling the box keeps
                    // the user from editing the generated details.
                    binding.raiEdittextDescription.setLines(7)
                    binding.raiEdittextDescription.isVerticalScrollBarEnabled = true
                    binding.raiEdittextDescription.setText(description)
                    binding.raiEdittextDescription.isEnabled = false


                }
                // A cancelled map re-enables free-text description; any other result code leaves
                // the box as it was.
                resultCode == RESULT_CANCELED -> binding.raiEdittextDescription.isEnabled = true
            }
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            // The file path is read from the DATA column of the picked URI and decoded straight
            // from disk instead of through the content stream.
            if (resultCode == RESULT_OK && null != data) {
                val selectedImage: Uri? = data.data
                val filePathColumn =
                    arrayOf(MediaStore.Images.Media.DATA)
                val cursor: Cursor? = selectedImage?.let {
                    contentResolver.query(
                        it,
                        filePathColumn, null, null, null
                    )
                }
                cursor?.moveToFirst()
                val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
                galleryImagepicturePath = columnIndex?.let { cursor?.getString(it) }
                if (galleryImagepicturePath != null) {
                    // A gallery path replaces any camera path so the payload logic sees a single
                    // source.
                    cameraImagepicturePath = null
                }
                cursor?.close()
                val options = BitmapFactory.Options()
                // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888; for example, a
                // 4000x3000 photo needs about 24 MB instead of 48 MB.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                val bitmap: Bitmap? = BitmapFactory.decodeFile(
                    galleryImagepicturePath,
                    options
                )
                binding.conditionImageView.setImageBitmap(bitmap)
                binding.imageLayout.visibility = View.VISIBLE
                binding.deleteView.visibility = View.VISIBLE
            }
        } else if (requestCode == CAMERA_REQUEST) {
            if (resultCode == RESULT_OK) {
                // This is the camera's thumbnail bitmap, the only image returned when no output
                // URI is supplied.
                val cameraPhoto: Bitmap = data?.extras!!.get("data") as Bitmap

                binding.conditionImageView.setImageBitmap(cameraPhoto)
                binding.imageLayout.visibility = View.VISIBLE
                binding.deleteView.visibility = View.VISIBLE
                try {
                    val bytes = ByteArrayOutputStream()
                    // The thumbnail is written at quality 100 to image.jpg in the external storage
                    // root, overwriting the previous capture each time.
                    cameraPhoto.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                    val root = Environment.getExternalStorageDirectory()
                    // If the root is not writable, both paths keep their old values, and
                    // onSubmitClicked decides whether to attach the displayed photo from those
                    // paths.
                    if (root.canWrite()) {
                        val sendFile = File(root.toString() + File.separator + "image.jpg")
                        val fos = FileOutputStream(sendFile)
                        try {
                            fos.write(bytes.toByteArray())
                            fos.flush()
                        } finally {
                            // Closing in finally releases the file handle even when write or flush
                            // throws; the IOException is still caught below.
                            fos.close()
                        }
                        cameraImagepicturePath = sendFile.toString()
                        galleryImagepicturePath = null
                    }
                } catch (e: IOException) {
                    Log.e("BROKEN", "Could not write file " + e.message)
                }
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The normal dispatch runs first and its result is returned unchanged, so this override
        // only adds keyboard hiding and never consumes touches.
        val handleReturn = super.dispatchTouchEvent(ev)
        val view: View? = currentFocus
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        if (view is EditText) {
            val innerView: View? = currentFocus
            // When a finger lifts outside the focused EditText's on-screen bounds, the soft
            // keyboard is hidden.
            if (ev.action == MotionEvent.ACTION_UP &&
                !getLocationOnScreen(innerView!!).contains(x, y)
            ) {
                val input: InputMethodManager =
                    (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                input.hideSoftInputFromWindow(
                    window.currentFocus?.windowToken, 0
                )
            }
        }
        return handleReturn
    }

    /**
     * Builds the view's on-screen rectangle from its position and size; a view at (20, 300) sized
     * 200x50 gives left 20, top 300, right 220, bottom 350.
     */
    private fun getLocationOnScreen(innerView: View): Rect {
        val rect = Rect()
        val location = IntArray(2)
        innerView.getLocationOnScreen(location)
        rect.apply {
            left = location[0]
            top = location[1]
            right = left + innerView.width
            bottom = top + innerView.height
        }
        return rect
    }

    /**
     * Returns true only when an active network reports itself connected; a missing service or no
     * active network gives false.
     */
    fun isNetworkAvailable(): Boolean {

        val connectivityManager: Any? = getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectivityManager is ConnectivityManager) {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo?.isConnected == true
        } else {
            return false
        }

    }


    /**
     * Receiver for data sent from FetchAddressIntentService.
     */
    private inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {

        /**
         *  Receives data sent from FetchAddressIntentService and updates the UI.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {

            // Display the address string or an error message sent from the intent service.
            addressOutput = resultData.getString("gov.raltalor.interfaces.reportanissue.RESULT_DATA_KEY")!!
            // The same text field shows either an address or the service's error text; only the
            // toast below depends on the result code.
            displayAddressOutput()

            // Show a toast message if an address was found.
            if (resultCode == Constants.SUCCESS_RESULT) {
                // The toast appears only for Constants.SUCCESS_RESULT; failures still show their
                // message in the field.
                Toast.makeText(this@ReportAnIssueActivity, R.string.address_found, Toast.LENGTH_SHORT)
                    .show()
            }

            // Reset.
            addressRequested = false

        }
    }


    /**
     * Injecting dependencies for RAI
     */
    private fun injectDependencies() {
        // The activity component reuses the application component's bindings and adds
        // ActivityModule for this activity; inject then fills the @Inject fields.
        val activityComponent = DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
        activityComponent.inject(this)
    }

    /**
     * Setting up observers for RAI
     */
    private fun setupObservers() {
        // Any non-null value means the report was accepted: a non-cancelable dialog is shown, and
        // its button closes the activity.
        viewModel.rRcData.observe(this, {
            it?.let {
                val builder =
                    AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setMessage("Your issue has been reported and will be addressed. Thank you for contacting us")
                builder.setPositiveButton(
                    android.R.string.yes
                ) { dialogInterface: DialogInterface?, i: Int ->
                    finish()
                }
                builder.show()

            }
        })
        // Both message streams unwrap .data and end in Toaster, one with text and one with a
        // string resource.
        viewModel.messageString.observe(this, {

            it.data?.let {
                showMessage(it)
            }
        })

        viewModel.messageStringId.observe(this, {

            it.data?.let {
                showMessage(it)
            }
        })
    }

    /**
     * Resolves the resource ID to text so both message overloads share one display path.
     */
    private fun showMessage(@StringRes resId: Int) {
        val message = getString(resId)
        showMessage(message)
    }

    private fun showMessage(message: String) {
        Toaster.show(application, message)
    }

    /**
     * Sends nothing while the county spinner still shows "Select One" or validateFields fails;
     * both cases show the same snackbar.
     */
    fun onSubmitClicked() {
        val county = binding.raiSpinner.selectedItem.toString()

        if (county == "Select One" || !validateFields()) {
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.rai_mandatory_field_msg_spinner,
                Snackbar.LENGTH_SHORT
            ).show()
        } else {
            val raiDescriptionValue = binding.raiEdittextDescription.text.toString()
            val contactNameValue = binding.raiNameEdittext.text.toString()
            val phoneNumberValue = binding.raiPhoneEdittext.text.toString()
            val mailAddrValue = binding.raiEmailEdittext.text.toString()
            val contactTimeValue = binding.timePicker.text.toString()


            var isDefaultCounty = county.equals("Select One", ignoreCase = true)
            var isDefaultConditionType = conditionTypeField.equals("Select One", ignoreCase = true)

            var encodedImage: ByteArray? = null
            // The image view is encoded only when a path says an image was picked; the drawable
            // must be a BitmapDrawable for the cast to succeed.
            if (cameraImagepicturePath != null
                || galleryImagepicturePath != null
            ) {
                val drawable: Drawable? = binding.conditionImageView.getDrawable()
                val bitmap: Bitmap? = (drawable as BitmapDrawable).bitmap
                if (bitmap != null) {
                    encodedImage = bitmapToByteArray(bitmap)
                }
            }
            val jsonBody = JSONObject()
            // Display names become short codes, for example "Pothole" becomes "P" and "Kent"
            // becomes "K"; unknown names become "".
            jsonBody.put("conditionType", conditionTypeShortner(conditionTypeField))

            jsonBody.put("roadName", binding.editText.getText().toString())

            jsonBody.put("description", binding.raiEdittextDescription.text.toString())

            jsonBody.put("county", countyShortner(county))

            jsonBody.put("contactName", contactNameValue)

            jsonBody.put("contactNumber", phoneNumberValue)

            jsonBody.put("emailAddress", mailAddrValue)

            jsonBody.put("contactTime", contactTimeValue)

            // Street light details are only available when a light post was picked on the map.
            if (RoadConditionCode.STREET_LIGHTS == conditionTypeField && ::lightPost.isInitialized) {
                // Latitude comes from y and longitude from x, matching the description built in
                // onActivityResult.
                var lat = lightPost.location?.y
                var lon = lightPost.location?.x
                // Nulls are replaced with "" because org.json's put with a null value removes the
                // key, and this way every streetlight key is always present.
                jsonBody.put("locatedAt", if (lightPost.locatedAt != null) lightPost.locatedAt else "")
                jsonBody.put("maintainedBy", if (lightPost.maintainedBy != null) lightPost.maintainedBy else "")
                jsonBody.put("assetNum", if (lightPost.assetNumber != null) lightPost.assetNumber else "")
                // A missing coordinate is sent as 0.0 so the numeric keys are never dropped.
                jsonBody.put("lat", lat ?: 0.0)
                jsonBody.put("lon", lon ?: 0.0)
                jsonBody.put("district", if (lightPost.district != null) lightPost.district else "")
                jsonBody.put("street", if (lightPost.streetName != null) lightPost.streetName else "")
                jsonBody.put("structureType", if (lightPost.structureType != null) lightPost.structureType else "")
                jsonBody.put("location", " \"http://www.google.com/maps/place/" + lat + "," + lon + "\"")
            }


            val payload = jsonBody.toString()

            // Hands the serialized JSON and the JPEG bytes, or null when no image applies, to the
            // view model; the confirmation comes back through rRcData.
            viewModel.onSubmit(payload, encodedImage)
        }


    }


    /**
     * nonEmpty returns false and runs its block to set the field error when the text is empty. The
     * description is checked only after the location passes, so at most one error is set per call.
     */
    private fun validateFields(): Boolean {
        if (binding.editText.text.toString().nonEmpty {
                //creating error message
                binding.editText.error = "Location is required"

            }) {
            if (binding.raiEdittextDescription.text.toString().nonEmpty {
                    //creating error message
                    binding.raiEdittextDescription.error = "Description is required"
                }) {

                return true
            }
        }
        return false
    }


    /**
     * Maps the three county names to their contacts; any other text, including the placeholder,
     * falls through to the last value.
     */
    private fun getEmailAddressByCounty(county: String): String {
        return if (COUNTY_NEW_CASTLE == county) "roads-county1@agency.example" else if (COUNTY_KENT == county) "roads-county2@agency.example" else if (COUNTY_SUSSEX == county) "roads-county3@agency.example" else "operations-center@agency.example"
    }

    /**
     * Maps district names from the light-post data to a contact; two of the districts share one
     * address, and unknown or differently cased names get the fallback.
     */
    private fun getEmailAddress(district: String): String {
        when (district) {
            "North" -> return "lights-team3@agency.example"
            "Central" -> return "lights-team1@agency.example"
            "Canal" -> return "lights-team2@agency.example"
            "South" -> return "lights-team1@agency.example"

        }
        return "staff-contact@agency.example"
    }

    /**
     * Scales to exactly 300x300 without keeping the aspect ratio, so 1200x800 is squeezed to a
     * square, using unfiltered scaling, then compresses as JPEG at quality 100.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {

        val byteArrayOutputStream = ByteArrayOutputStream()
        val resized = Bitmap.createScaledBitmap(bitmap, 300, 300, false)
        resized.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        try {
            System.gc()
        } catch (exception: Exception) {
            exception.printStackTrace()
        } catch (error: OutOfMemoryError) {
            // If an OutOfMemoryError reaches this catch, the full-size original is compressed at
            // quality 50 into a fresh stream and returned instead of the resized data.
            val byteArrayOutputStream = ByteArrayOutputStream() //Output-Stream.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                50, byteArrayOutputStream
            ) //50 is the JPEG quality.
            return byteArrayOutputStream.toByteArray()
        }

        return byteArrayOutputStream.toByteArray()

    }

    /**
     * short the code from conditionType.
     *
     */
    private fun conditionTypeShortner(conditionType: String) = when (conditionType) {
        "Pothole" -> "P"
        "Traffic Signal/Stop Light" -> "SG"
        "Traffic Sign" -> "SI"
        "Street Light/Lamppost" -> "LP"
        "Drainage Problem" -> "DR"
        "Pavement Conditions" -> "PC"
        "Dead Animal" -> "DA"
        "Road Debris/Litter" -> "D"
        "Mowing or Trimming" -> "MT"
        "Pedestrian Issue" -> "PR"
        "Intersection Safety" -> "I"
        "Construction Project" -> "CT"
        "Traffic Detour" -> "DT"
        "Roadway Access/Driveway" -> "RD"
        "Traffic Delay" -> "TD"
        "Work Zone" -> "WS"
        "Message Board" -> "M"
        "Toll Road" -> "T"
        "Travel/Tourist Information" -> "TI"
        "Other" -> "O"
        else -> ""
    }


    /**
     * short the County code from countyValue.
     *
     */
    private fun countyShortner(county: String) = when (county) {
        "New Castle" -> "N"
        "Kent" -> "K"
        "Sussex" -> "S"
        else -> ""
    }


}
