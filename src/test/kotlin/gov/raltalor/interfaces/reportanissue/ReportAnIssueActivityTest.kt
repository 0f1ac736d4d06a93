/*
 * Drives the road-condition report form through Robolectric, from the issue-type list that starts
 * it to the multipart request it posts. Most tests open the form by clicking a row of
 * IssuesActivity and building ReportAnIssueActivity from the captured intent. They then fill the
 * county spinner and text fields, press submit, and parse the "report" part of the request
 * recorded in backend.posts as JSON. Permission answers, camera and gallery results, and
 * time-picker choices are delivered by hand through shadows. The main looper is idled so posted UI
 * work such as snackbars and dialogs runs before assertions.
 */
package gov.raltalor.interfaces.reportanissue

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ReportAnIssueActivityTest : BackendTest() {

    /**
     * A getter, read on each access, so it returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The rows of the issue-type list, laid out. */
    private fun issueRows(issues: IssuesActivity): List<TextView> {
        // The RecyclerView creates child views only for rows that fit its bounds. It is measured
        // with unspecified specs (0) and laid out 20000 pixels tall so every issue type becomes a
        // child.
        val list = issues.findViewById<RecyclerView>(R.id.issueTypesRv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    /** Opens the form the way the issue-type list does. */
    private fun openForm(issueType: String): ReportAnIssueActivity {
        val issues = Robolectric.buildActivity(IssuesActivity::class.java).setup().get()
        // first throws if no row has exactly this text. The click records the started intent on
        // the shadow, and the form is built from that intent, so it gets the same extras the list
        // sets.
        issueRows(issues).first { it.text == issueType }.performClick()
        return Robolectric.buildActivity(ReportAnIssueActivity::class.java, shadowOf(issues).nextStartedActivity)
            .setup().get()
    }

    /**
     * Selects the spinner entry equal to county and sets the location and description fields,
     * without pressing submit. first throws when no entry matches, so the name must be spelled as
     * the spinner lists it.
     */
    private fun ReportAnIssueActivity.fill(county: String, location: String, description: String) {
        val spinner = findViewById<Spinner>(R.id.rai_spinner)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == county })
        findViewById<EditText>(R.id.edit_text).setText(location)
        findViewById<EditText>(R.id.rai_edittext_description).setText(description)
    }

    private fun ReportAnIssueActivity.submit() = findViewById<View>(R.id.submitConditionBtn).performClick()

    private fun snackbarText(activity: Activity): CharSequence? {
        // Snackbars are shown through posted work, so the main looper is idled first. The result
        // is null when no snackbar view is attached to the decor view.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text
    }

    @Test
    fun issueTypesOpenTheRoadConditionForm() {
        val issues = Robolectric.buildActivity(IssuesActivity::class.java).setup().get()
        val rows = issueRows(issues)
        // The 20 rows are the 19 road issue types of everyIssueTypeAndCountyIsSentAsItsCode plus
        // Pedestrian Issue, which starts a different activity.
        assertEquals(20, rows.size)
        rows.first { it.text == "Traffic Sign" }.performClick()
        val started = shadowOf(issues).nextStartedActivity
        assertEquals(ReportAnIssueActivity::class.java.name, started.component!!.className)
        // The row's label is passed unchanged as the conditionType extra; the posted report
        // carries a code instead.
        assertEquals("Traffic Sign", started.getStringExtra("conditionType"))
    }

    @Test
    fun aReportIsPostedAndTheDialogClosesTheForm() {
        val form = openForm("Pothole")
        form.fill("Kent", "Main St, Dover", "Deep pothole in the right lane")
        form.findViewById<EditText>(R.id.rai_name_edittext).setText("Pat Doe")
        form.findViewById<EditText>(R.id.rai_phone_edittext).setText("302-555-0100")
        form.findViewById<EditText>(R.id.rai_email_edittext).setText("pat@example.com")
        form.submit()

        // The await condition needs both a recorded post and a showing dialog, so the assertions
        // run only once the confirmation is up.
        await { backend.posts.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val post = backend.posts.single()
        assertEquals("raltalor.gov/report-an-issue", post.path)
        // With no photo attached the request has exactly one part, report, holding a JSON object.
        // The camera test shows a cameraImage part added when a photo exists.
        assertEquals(setOf("report"), post.parts.keys)
        val report = JSONObject(post.parts.getValue("report").text)
        // Pothole is sent as P and Kent as K; the full tables are in
        // everyIssueTypeAndCountyIsSentAsItsCode.
        assertEquals("P", report.getString("conditionType"))
        assertEquals("K", report.getString("county"))
        assertEquals("Main St, Dover", report.getString("roadName"))
        assertEquals("Deep pothole in the right lane", report.getString("description"))
        assertEquals("Pat Doe", report.getString("contactName"))
        assertEquals("302-555-0100", report.getString("contactNumber"))
        assertEquals("pat@example.com", report.getString("emailAddress"))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The form is asserted to be finishing only after the confirmation's positive button is
        // pressed and the looper idled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(form.isFinishing)
    }

    @Test
    fun aReportTheServerFailsShowsAnErrorAndNoConfirmation() {
        // A 500 reply is scripted for the report path before the form opens, so the single submit
        // fails.
        backend.answer("raltalor.gov/report-an-issue", 500)
        val form = openForm("Pothole")
        form.fill("Kent", "Main St, Dover", "Deep pothole in the right lane")
        form.submit()

        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(form.getString(R.string.network_internal_error), ShadowToast.getTextOfLatestToast())
        // The failing request was posted once and not repeated. No confirmation dialog is showing
        // and the form stays open.
        assertEquals(1, backend.posts.size)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(form.isFinishing)
    }

    @Test
    fun everyIssueTypeAndCountyIsSentAsItsCode() {
        // Maps each list label to the code the form must post: 19 entries, every row but
        // Pedestrian Issue.
        val codes = mapOf("Pothole" to "P", "Traffic Signal/Stop Light" to "SG", "Traffic Sign" to "SI",
            "Street Light/Lamppost" to "LP", "Drainage Problem" to "DR", "Pavement Conditions" to "PC", "Dead Animal" to "DA",
            "Road Debris/Litter" to "D", "Mowing or Trimming" to "MT", "Intersection Safety" to "I", "Construction Project" to "CT",
            "Traffic Detour" to "DT", "Roadway Access/Driveway" to "RD", "Traffic Delay" to "TD", "Work Zone" to "WS",
            "Message Board" to "M", "Toll Road" to "T", "Travel/Tourist Information" to "TI", "Other" to "O")
        val counties = mapOf("New Castle" to "N", "Kent" to "K", "Sussex" to "S")
        val issues = Robolectric.buildActivity(IssuesActivity::class.java).setup().get()
        val types = issueRows(issues).map { it.text.toString() }.filter { it != "Pedestrian Issue" }
        // Each type gets its own form, built from an intent carrying the label rather than from a
        // click, so one IssuesActivity serves all 19.
        types.forEachIndexed { i, type ->
            val form = Robolectric.buildActivity(ReportAnIssueActivity::class.java,
                Intent(issues, ReportAnIssueActivity::class.java).putExtra("conditionType", type)).setup().get()
            // Counties cycle by index through the map's insertion order: i = 0 is New Castle, 1
            // Kent, 2 Sussex, 3 New Castle again. The expected county codes therefore run N, K, S,
            // N and so on.
            form.fill(counties.keys.elementAt(i % 3), "Route 1", "Something to fix")
            form.submit()
            // Waiting for post i + 1 before the next form keeps backend.posts in the same order as
            // types, which both zips below rely on.
            await { backend.posts.size == i + 1 }
        }
        val reports = backend.posts.map { JSONObject(it.parts.getValue("report").text) }
        // Pairing each label with the code it was posted under and comparing as maps checks every
        // type once, whatever the map's order.
        assertEquals(codes, types.zip(reports.map { it.getString("conditionType") }).toMap())
        assertEquals(types.indices.map { counties.values.elementAt(it % 3) }, reports.map { it.getString("county") })
    }

    @Test
    fun missingFieldsAreShownAndNothingIsSent() {
        val form = openForm("Pothole")
        val location = form.findViewById<EditText>(R.id.edit_text)
        val description = form.findViewById<EditText>(R.id.rai_edittext_description)
        val mandatory = form.getString(R.string.rai_mandatory_field_msg_spinner)

        // Select One is the spinner's entry for no county. With it chosen, submit shows the
        // mandatory-field snackbar.
        form.fill("Select One", "Main St", "Broken sign")
        form.submit()
        assertEquals(mandatory, snackbarText(form))

        form.fill("Sussex", "", "Broken sign")
        form.submit()
        // An empty location puts an error on its own field only; the filled description keeps no
        // error.
        assertEquals("Location is required", location.error)
        assertEquals(null, description.error)

        form.fill("Sussex", "Main St", "")
        form.submit()
        assertEquals("Description is required", description.error)
        assertEquals(mandatory, snackbarText(form))

        // Idling before the last check lets any work posted by the three submits run, so an empty
        // list shows that none of them sent anything.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(backend.posts.isEmpty())
    }

    /** The device's geocoder: one address of two lines for any point. */
    @Implements(Geocoder::class)
    class TwoLineGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply {
                setAddressLine(0, "800 Bay Rd")
                setAddressLine(1, "Dover, DE 19901")
            })
    }

    /** Turns GPS on with a fresh fix in Dover. */
    private fun locateDeviceInDover() {
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.16
            longitude = -75.52
            // The location carries the current time rather than zero, so it reads as recent when
            // the form asks for it.
            time = System.currentTimeMillis()
        })
    }

    @Test
    @Config(shadows = [TwoLineGeocoder::class])
    fun locateMeWritesTheAddressOfTheDevicesLocation() {
        // Both location permissions are granted before the form opens, so the click goes straight
        // to the location and geocoder without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locateDeviceInDover()
        val form = openForm("Pothole")
        form.findViewById<View>(R.id.rai_my_location).performClick()

        // The geocoder's two address lines are joined with a newline in the location field.
        await { form.findViewById<EditText>(R.id.edit_text).text.toString() == "800 Bay Rd\nDover, DE 19901" }
    }

    @Test
    @Config(shadows = [TwoLineGeocoder::class])
    fun locateMeAsksForTheLocationPermissionAndUsesItOnceGranted() {
        // Nothing is granted here, so the my-location click must first request permission.
        locateDeviceInDover()
        val form = openForm("Pothole")
        form.findViewById<View>(R.id.rai_my_location).performClick()

        // the system's answer to the location helper's request (its code is 1235)
        val request = shadowOf(form).lastRequestedPermission
        assertEquals(1235, request.requestCode)
        // Robolectric shows no system dialog. The test grants the requested permissions on the
        // application shadow and calls onRequestPermissionsResult itself, with the same code and a
        // granted result for each permission.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        await { form.findViewById<EditText>(R.id.edit_text).text.toString() == "800 Bay Rd\nDover, DE 19901" }
    }

    @Test
    fun locateMeInAirplaneModeOffersItsSettings() {
        // Airplane mode is switched on before the form opens. The my-location click then offers
        // the settings screen rather than reading a location.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        val form = openForm("Pothole")
        form.findViewById<View>(R.id.rai_my_location).performClick()

        assertEquals(form.getString(R.string.permission_flight_mode), snackbarText(form))
        // Pressing the snackbar's action starts the airplane-mode settings, and the location field
        // stays empty.
        form.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(form).nextStartedActivity.action)
        assertEquals("", form.findViewById<EditText>(R.id.edit_text).text.toString())
    }

    @Test
    fun aChosenPlaceFillsTheLocation() {
        // Typing dover is expected to leave one prediction, the library; the Wilmington place must
        // not match.
        Places.setPlaces(listOf(
            Place("p1", "Dover Public Library", "35 Loockerman Plaza, Dover, DE", LatLng(39.158, -75.524)),
            Place("p2", "Wilmington Station", "100 S French St, Wilmington, DE", LatLng(39.737, -75.551))
        ))
        val form = openForm("Pothole")
        val field = form.findViewById<AutocompleteLocation>(R.id.edit_text)
        field.requestFocus()
        field.setText("dover")

        await { field.adapter.count == 1 }
        // the framework opens the list only in a visible window, which Robolectric's is not
        field.showDropDown()
        // mPopup is the private ListPopupWindow of AutoCompleteTextView, read by reflection to
        // reach its list after showDropDown.
        val list = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").listView!!
        // performItemClick on position 0, with a freshly built row view, acts as a tap on the only
        // prediction.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // The chosen place fills the field as its name, a comma and a space, then its address.
        assertEquals("Dover Public Library, 35 Loockerman Plaza, Dover, DE", field.text.toString())
    }

    @Test
    fun aPhotoFromTheCameraIsShownAndSent() {
        val form = openForm("Dead Animal")
        // The camera option first asks for CAMERA alone; single fails if any other permission is
        // requested with it.
        form.findViewById<View>(R.id.addImageView).performClick()
        // the committed permission code asks first, then opens the camera once granted
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        form.onRequestPermissionsResult(shadowOf(form).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))

        // After the granted result the form starts ACTION_IMAGE_CAPTURE for result. receiveResult
        // returns a 40 by 30 bitmap under the data extra, the way a camera returns its thumbnail.
        val camera = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        // The photo makes the image layout visible and gives the preview a drawable.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.imageLayout).visibility)
        assertNotNull(form.findViewById<ScaleImageView>(R.id.conditionImageView).drawable)

        form.fill("New Castle", "Route 9", "Deer on the shoulder")
        form.submit()
        await { backend.posts.isNotEmpty() }
        // The photo travels as a second multipart part, cameraImage, with a fixed file name and a
        // non-empty body.
        val image = backend.posts.single().parts.getValue("cameraImage")
        assertTrue(image.headers["Content-Disposition"]!!.contains("filename=\"report_an_issue_img.jpg\""))
        assertTrue(image.body.isNotEmpty())
    }

    /** The media store as the gallery pick reads it: the file path of each picture. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row whose DATA column holds the path of picture, whatever the
         * uri, projection or selection. picture must be assigned before any query, or the lateinit
         * access throws.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.path)) }
        /**
         * Type lookups and writes do nothing: they return null, or 0 rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion because Robolectric creates the provider instance itself; the
             * test assigns it before registering the provider.
             */
            lateinit var picture: File
        }
    }

    @Test
    fun aPictureFromTheGalleryIsShown() {
        // A real 20 by 20 PNG is written to a temp file, so the path the provider reports points
        // at decodable image data.
        Pictures.picture = File.createTempFile("pothole", ".png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Registered under the MediaStore authority, so resolver queries on media content URIs
        // reach Pictures.
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        // READ_EXTERNAL_STORAGE is granted up front, so the gallery click starts the picker at
        // once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val form = openForm("Pothole")
        form.findViewById<View>(R.id.chooseExistingView).performClick()

        val gallery = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // The picked uri names one image under the external media URI. Pictures ignores which
        // image is named and answers with the temp file.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")))
        assertNotNull(form.findViewById<ScaleImageView>(R.id.conditionImageView).drawable)
        // A picture also makes the delete control visible next to the preview.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.deleteView).visibility)
    }

    @Test
    fun theContactTimeShowsNoonAndMidnightAsTwelve() {
        val form = openForm("Pothole")
        val time = form.findViewById<TextView>(R.id.timePicker)
        // Opens the time picker and idles so its DialogFragment is added under the form's tag. It
        // then sets the hour and minute and presses OK.
        fun pick(hour: Int, minute: Int) {
            time.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val picker = form.supportFragmentManager.findFragmentByTag("TimePickerDialogFragment") as TimePickerFragment
            (picker.dialog as TimePickerDialog).run {
                updateTime(hour, minute)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // The 24-hour input is shown in 12-hour form with AM or PM. 12:05 gives 12:05 PM, 0:30
        // gives 12:30 AM rather than 00:30, and 15:45 gives 03:45 PM with the hour padded to two
        // digits.
        pick(12, 5)
        assertEquals("12:05 PM", time.text.toString())
        pick(0, 30)
        assertEquals("12:30 AM", time.text.toString())
        pick(15, 45)
        assertEquals("03:45 PM", time.text.toString())
        // Picking times never closes the form.
        assertFalse(form.isFinishing)
    }
}
