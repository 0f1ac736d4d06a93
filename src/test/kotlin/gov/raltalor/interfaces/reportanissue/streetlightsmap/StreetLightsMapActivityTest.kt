/*
 * Covers the street-light map that the road form opens for Street Light/Lamppost reports, and the
 * details sheet the map shows for a tapped light post. The form is built with that issue type and
 * a county, its map button starts StreetLightsMapActivity for result, and the test builds that
 * activity from the captured intent. Each marker carries its LightPostsResponse as a tag, which
 * the tests read to identify posts. The light posts are fetched from the backend, and one reply is
 * replaced mid-test. The second test carries a post back into the form through the activity result
 * and checks the report it posts.
 */
package gov.raltalor.interfaces.reportanissue.streetlightsmap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.data.remote.response.streetlights.LightPostsResponse
import gov.raltalor.interfaces.reportanissue.ReportAnIssueActivity
import gov.raltalor.interfaces.reportanissue.StreetLightDetailsFragment
import gov.raltalor.utils.BitMapUtil
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StreetLightsMapActivityTest : BackendTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The road-condition form for street lights, with a county chosen. */
    private fun openStreetLightForm(county: String): ReportAnIssueActivity {
        // The form is built from an explicit intent carrying the issue type, bypassing the issue
        // list. The county is chosen before the map opens because the map receives it.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReportAnIssueActivity::class.java)
            .putExtra("conditionType", "Street Light/Lamppost")
        val form = Robolectric.buildActivity(ReportAnIssueActivity::class.java, intent).setup().get()
        val spinner = form.findViewById<Spinner>(R.id.rai_spinner)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == county })
        return form
    }

    /** Opens the map from the form's map button, as the form starts it. */
    private fun openMap(form: ReportAnIssueActivity): Pair<ShadowActivity.IntentForResult, StreetLightsMapActivity> {
        // The captured intent, carrying the county, builds the map activity. The request is
        // returned too, so its result can be fed back to the form.
        form.findViewById<View>(R.id.rai_streetlights_map_btn).performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        val map = Robolectric.buildActivity(StreetLightsMapActivity::class.java, started.intent).setup().get()
        return started to map
    }

    private fun StreetLightsMapActivity.map(): GoogleMap {
        // getMapAsync delivers the map through a callback, so the main looper is idled before
        // reading it; the !! throws if no map arrived.
        var map: GoogleMap? = null
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle()
        return map!!
    }

    /**
     * Every marker's tag must be a LightPostsResponse, or the cast throws; the list keeps marker
     * order.
     */
    private fun GoogleMap.assets() = markers.map { (it.tag as LightPostsResponse).assetNumber }

    @Test
    fun lightPostsAroundTheCountyByPlaceAndInTheVisibleArea() {
        Places.setPlaces(listOf(Place("w1", "Rodney Square", "Wilmington, DE", LatLng(39.7, -75.55))))
        val (request, activity) = openMap(openStreetLightForm("New Castle"))
        // The request code is the form's constant, and the county travels by its name, not its
        // code.
        assertEquals(ReportAnIssueActivity.STREETLIGHTS_MAP_REQUEST, request.requestCode)
        assertEquals("New Castle", request.intent.getStringExtra("county"))
        val map = activity.map()

        // the county's centre, and its light posts with the icon of their maintainer
        await { map.markers.size == 2 }
        // The camera is expected to start at these coordinates for New Castle, with two posts
        // shown.
        assertEquals(LatLng(39.681088, -75.656889), map.cameraPosition.target)
        val icons = BitMapUtil(activity)
        // Posts are split by maintainer: the department's post gets the dotlightpost icon and the
        // other gets lightpost. single requires exactly one of each, and sameAs compares the icons
        // pixel by pixel.
        val (ours, city) = map.markers.partition { (it.tag as LightPostsResponse).maintainedBy == "RaltaLor" }
        assertTrue(ours.single().icon.bitmap.sameAs(icons.getBitmap(R.drawable.dotlightpost)))
        assertTrue(city.single().icon.bitmap.sameAs(icons.getBitmap(R.drawable.lightpost)))
        assertEquals("Oak Ave", city.single().title)

        // a place chosen in the search field: the posts around it
        activity.findViewById<View>(R.id.search_image_view).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.search_view_layout).visibility)
        val search = activity.findViewById<AutocompleteLocation>(R.id.sl_automcomplete_edittext)
        search.setText("rodney")
        await { search.adapter.count == 1 }
        search.showDropDown() // the framework opens the list only in a visible window
        val list = ReflectionHelpers.getField<ListPopupWindow>(search, "mPopup").listView!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Choosing the place replaces the county's markers with the one post around it and moves
        // the camera to the place's coordinates.
        await { map.assets() == listOf("SL-007") }
        assertEquals(LatLng(39.7, -75.55), map.cameraPosition.target)

        // "Search this area" once the user has moved the map: the posts inside the visible bounds
        val searchArea = activity.findViewById<TextView>(R.id.searchTxtBtn)
        // The Search this area button is hidden at first and appears once the camera moves.
        assertEquals(View.GONE, searchArea.visibility)
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(39.68, -75.75)))
        idle()
        assertEquals(View.VISIBLE, searchArea.visibility)
        // a post without its location has no marker; the others still show
        backend.answer("streetlights.raltalor.gov/lightposts", 200,
            """[{"id": "a8", "assetNumber": "SL-008", "maintainedBy": "Newark"},
               {"id": "a9", "assetNumber": "SL-009", "maintainedBy": "Newark", "location": {"x": -75.75, "y": 39.68}}]""")
        // The search uses the new reply. The post without a location gets no marker, and the
        // button hides again.
        searchArea.performClick()
        await { map.assets() == listOf("SL-009") }
        assertEquals(View.GONE, searchArea.visibility)
    }

    @Test
    fun aLightPostOfTheDepartmentIsReportedFromItsSheet() {
        // Kent is chosen, so the posted report's county must be K.
        val form = openStreetLightForm("Kent")
        val (request, activity) = openMap(form)
        val map = activity.map()
        await { map.markers.size == 2 }
        // Clicks the marker of one asset and idles so the details sheet is added. It returns the
        // sheet's view, looking the sheet up by its tag on each tap.
        fun tap(asset: String): View {
            map.clickMarker(map.markers.first { (it.tag as LightPostsResponse).assetNumber == asset })
            idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag("StreetLightDetailsFragment") as StreetLightDetailsFragment
            return sheet.requireView()
        }

        // a post the city maintains: its contact, no report button
        val citySheet = tap("SL-002")
        assertEquals("Dover", citySheet.findViewById<TextView>(R.id.sl_maintainedby_text_view).text.toString())
        assertEquals("302-736-7035", citySheet.findViewById<TextView>(R.id.sl_phone_text_view).text.toString())
        // A post maintained by the city shows its maintainer and phone and hides the report
        // button; the sheet is closed before the next tap.
        assertEquals(View.GONE, citySheet.findViewById<View>(R.id.sl_lightpost_report_btn).visibility)
        citySheet.findViewById<View>(R.id.slClose).performClick()
        idle()

        // the department's post goes back to the form, which describes and sends it
        val ourSheet = tap("SL-001")
        assertEquals("Main St", ourSheet.findViewById<TextView>(R.id.sl_roadway_text_view).text.toString())
        // Reporting finishes the map with RESULT_OK. The two activities were built separately, so
        // the result is handed to the form by hand with the original request intent.
        ourSheet.findViewById<View>(R.id.sl_lightpost_report_btn).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(form).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

        val description = form.findViewById<EditText>(R.id.rai_edittext_description)
        // The description is filled from the chosen post and locked. It starts with the asset
        // number and includes a maps link built from the post's coordinates.
        assertFalse(description.isEnabled)
        assertTrue(description.text.startsWith("Asset No : SL-001"))
        assertTrue(description.text.contains("Show StreetLight Location : http://www.google.com/maps/place/39.16,-75.52"))
        // Only the location still has to be typed; the county and description were set in earlier
        // steps.
        form.findViewById<EditText>(R.id.edit_text).setText("Main St, Dover")
        form.findViewById<View>(R.id.submitConditionBtn).performClick()
        await { backend.posts.isNotEmpty() }
        val report = JSONObject(backend.posts.single().parts.getValue("report").text)
        // Besides the usual fields, the report carries the chosen post's asset number, maintainer,
        // street and exact coordinates.
        assertEquals("LP", report.getString("conditionType"))
        assertEquals("K", report.getString("county"))
        assertEquals("SL-001", report.getString("assetNum"))
        assertEquals("RaltaLor", report.getString("maintainedBy"))
        assertEquals("Main St", report.getString("street"))
        assertEquals(39.16, report.getDouble("lat"), 0.0)
        assertEquals(-75.52, report.getDouble("lon"), 0.0)
    }
}
