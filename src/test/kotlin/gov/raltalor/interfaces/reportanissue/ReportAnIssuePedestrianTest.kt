/*
 * Exercises the pedestrian report form, whose sections, questionnaire and contact fields are all
 * rows of one RecyclerView. The helpers idle the main looper, lay the list out large enough to
 * bind every row, and then search the rows for a view by id, so each lookup sees the views as they
 * are bound at that moment. Questionnaire sections are expanded before their checkboxes are used.
 * One test fills every section and checks the multipart post with its report, questionnaire and
 * photo parts. The other submits incomplete forms and reads the messages in the pedErrorTextView
 * rows.
 */
package gov.raltalor.interfaces.reportanissue

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.RadioButton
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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ReportAnIssuePedestrianTest : BackendTest() {

    /**
     * Runs every task posted to the main looper, such as fragment, dialog and validation work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the pedestrian form the way the issue-type list does. */
    private fun openForm(): ReportAnIssuePedestrian {
        // Takes the same click path as the road form, and also asserts that Pedestrian Issue
        // starts ReportAnIssuePedestrian rather than the road-condition activity.
        val issues = Robolectric.buildActivity(IssuesActivity::class.java).setup().get()
        val list = issues.findViewById<RecyclerView>(R.id.issueTypesRv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Pedestrian Issue" }.performClick()
        val started = shadowOf(issues).nextStartedActivity
        assertEquals(ReportAnIssuePedestrian::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ReportAnIssuePedestrian::class.java, started).setup().get()
    }

    /** The form's rows as the list shows them, all laid out. */
    private fun ReportAnIssuePedestrian.rows(): List<View> {
        // Idles first so rows changed by the last click or submit are bound before measuring.
        // Exact specs of 1080 by 40000 pixels leave room for every row, expanded sections
        // included.
        idle()
        val list = findViewById<RecyclerView>(R.id.pedestrian_rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns the view with this id from the first row that holds one, and throws
     * NoSuchElementException when no bound row does.
     */
    private fun <T : View> ReportAnIssuePedestrian.view(id: Int): T = rows().firstNotNullOf { it.findViewById<T>(id) }

    /**
     * Collects the text of every row that has this id, in list order, so repeated ids such as the
     * section headers or error lines come back as a list.
     */
    private fun ReportAnIssuePedestrian.texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * Clicks the icon of the row whose title equals heading. The tests expand each section this
     * way before touching its answers.
     */
    private fun ReportAnIssuePedestrian.expand(heading: String) =
        rows().first { it.findViewById<TextView>(R.id.title)?.text == heading }.findViewById<View>(R.id.icon).performClick()

    /**
     * Matches the checkbox label exactly, so labels that begin with a space must be passed with
     * it. Each call toggles the box, so a second call unchecks it.
     */
    private fun ReportAnIssuePedestrian.check(option: String) =
        rows().mapNotNull { it.findViewById<CheckBox>(R.id.checkBox) }.first { it.text.toString() == option }.performClick()

    private fun ReportAnIssuePedestrian.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Selects the county and then lays the list out again, so later lookups see the rows after the
     * selection.
     */
    private fun ReportAnIssuePedestrian.county(name: String) {
        val spinner = view<Spinner>(R.id.rai_ped_spinner)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == name })
        rows()
    }

    /**
     * Idles after the click so validation results, or request work, are applied before the
     * assertions run.
     */
    private fun ReportAnIssuePedestrian.submit() {
        findViewById<View>(R.id.pedSubmitConditionBtn).performClick()
        idle()
    }

    @Test
    fun aPedestrianReportIsPostedWithItsQuestionnaireAndPhoto() {
        // One place is available; typing loockerman is expected to leave exactly one prediction.
        Places.setPlaces(listOf(Place("p1", "Loockerman St", "Dover, DE", LatLng(39.158, -75.524))))
        val app = RuntimeEnvironment.getApplication()
        // CAMERA is granted in advance, so the image click opens the camera at once and no
        // permission answer has to be delivered.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val form = openForm()
        // The disclaimer is a single row, and the four section headers share one id, listed in
        // this order.
        assertEquals(form.getString(R.string.rai_ped_disclaimer), form.texts(R.id.rai_ped_disclaimer_message).single())
        assertEquals(listOf("LOCATION INFORMATION", "CONDITION INFORMATION", "PEDESTRIAN QUESTIONNAIRE", "CONTACT INFORMATION"),
            form.texts(R.id.rai_ped_locationHeader))

        // location: a place chosen among the predictions
        val location = form.view<AutocompleteLocation>(R.id.edit_text)
        location.requestFocus()
        location.setText("loockerman")
        await { location.adapter.count == 1 }
        location.showDropDown() // the framework opens the list only in a visible window
        val predictions = ReflectionHelpers.getField<ListPopupWindow>(location, "mPopup").listView!!
        predictions.performItemClick(predictions.adapter.getView(0, null, predictions), 0, 0)
        form.county("Sussex")

        // condition: description and a camera photo
        form.type(R.id.rai_edittext_default_description, "The sidewalk ends at the bridge")
        form.view<View>(R.id.addImageView).performClick()
        val camera = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        // The pedestrian form has its own image layout, pedImageLayout, which becomes visible
        // after the photo arrives.
        assertEquals(View.VISIBLE, form.view<View>(R.id.pedImageLayout).visibility)

        // questionnaire
        listOf("Where are you trying to walk to and from?", "How often do you walk in this area?",
            "Where are the problems?", "How can we contact you?").forEach { form.expand(it) }
        form.check("Home")
        form.check("Bus Stop")
        // The second radio button answers how often; it is posted as One to three times a week in
        // answer2.
        form.view<RadioButton>(R.id.rai_ped_radio2).performClick()
        form.check("No crosswalk.")
        form.check("By phone.")

        // contact
        form.type(R.id.rai_ped_name_edittext, "Pat Doe")
        form.type(R.id.rai_ped_phone_edittext, "302-555-0100")
        form.view<View>(R.id.pedTimePicker).performClick()
        idle()
        val picker = form.supportFragmentManager.findFragmentByTag("TimePickerDialogFragment") as TimePickerFragment
        (picker.dialog as TimePickerDialog).run {
            updateTime(12, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // 12:30 is shown as 12:30 PM, as in the road form.
        assertEquals("12:30 PM", form.texts(R.id.pedTimePicker).single())

        // the only way of contact unchecked again leaves the fourth question unanswered: nothing is sent
        form.check("By phone.")
        form.submit()
        // Only the fourth-question message appears because every other part is filled, and no
        // request is posted.
        assertEquals(listOf("Please answer fourth question in pedestrian questionnaire."), form.texts(R.id.pedErrorTextView))
        assertTrue(backend.posts.isEmpty())
        // Checked again so the next submit is complete.
        form.check("By phone.")

        form.submit()
        await { backend.posts.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val post = backend.posts.single()
        assertEquals("raltalor.gov/report-an-issue/pedestrian", post.path)
        val report = JSONObject(post.parts.getValue("report").text)
        // Pedestrian reports go to their own path as PR. roadName is the chosen place's name and
        // address joined by a comma.
        assertEquals("PR", report.getString("conditionType"))
        assertEquals("Loockerman St, Dover, DE", report.getString("roadName"))
        assertEquals("S", report.getString("county"))
        assertEquals("The sidewalk ends at the bridge", report.getString("description"))
        assertEquals("Pat Doe", report.getString("contactName"))
        assertEquals("302-555-0100", report.getString("contactNumber"))
        assertEquals("12:30 PM", report.getString("contactTime"))
        val answers = JSONObject(post.parts.getValue("questionnaire").text)
        // Only the parts with answers become keys; from the third section only answer3b, which has
        // a checked box, appears.
        assertEquals(setOf("answer1", "answer2", "answer3b", "answer4"), answers.keys().asSequence().toSet())
        // The first question's answers form an array holding Home, then Bus Stop.
        assertEquals(JSONArray(listOf("Home", "Bus Stop")).toString(), answers.getJSONArray("answer1").toString())
        assertEquals("One to three times a week", answers.getJSONArray("answer2").getString(0))
        assertEquals("No crosswalk.", answers.getJSONArray("answer3b").getString(0))
        // The photo is sent as the cameraImage part, as in the road form.
        assertTrue(post.parts.getValue("cameraImage").body.isNotEmpty())

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Pressing the confirmation's positive button finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun missingAnswersAreListedAtTheTopAndNothingIsSent() {
        val form = openForm()
        // Submitting the untouched form lists one message per missing part, in section order. It
        // also puts errors on the location and description fields.
        form.submit()
        assertEquals(listOf("Location is needed", "Select county", "Please enter a detailed description.",
            "Please answer first question in pedestrian questionnaire.",
            "Please answer second question in pedestrian questionnaire.",
            "Please answer at least one question in third section of pedestrian questionnaire.",
            "Please answer fourth question in pedestrian questionnaire."), form.texts(R.id.pedErrorTextView))
        assertEquals("Location is required", form.view<EditText>(R.id.edit_text).error)
        assertEquals("Please enter a detailed description", form.view<EditText>(R.id.rai_edittext_default_description).error)

        // a chosen way of contact needs its number or address; "Do not contact" waives both
        form.county("Kent")
        form.type(R.id.rai_edittext_default_description, "No curb ramps")
        listOf("Where are you trying to walk to and from?", "How often do you walk in this area?",
            "Where are the problems?", "How can we contact you?").forEach { form.expand(it) }
        form.check("School")
        form.view<RadioButton>(R.id.rai_ped_radio1).performClick()
        form.check(" Curb ramps need repair.")
        form.check(" By email.")
        form.submit()
        // With everything but the location filled and email chosen as the way of contact, the list
        // shows the missing location and the missing email. The email field gets its own error and
        // the description error is cleared.
        assertEquals(listOf("Location is needed", "Email address needed to contact."), form.texts(R.id.pedErrorTextView))
        assertEquals("Enter email address", form.view<EditText>(R.id.rai_ped_email_edittext).error)
        assertEquals(null, form.view<EditText>(R.id.rai_edittext_default_description).error)

        form.check(" Do not contact")
        form.submit()
        // Checking Do not contact as well drops the email requirement. The location is still
        // missing, so none of the three submits posted anything.
        assertEquals(listOf("Location is needed"), form.texts(R.id.pedErrorTextView))
        assertEquals(null, form.view<EditText>(R.id.rai_ped_email_edittext).error)
        assertTrue(backend.posts.isEmpty())
    }
}
