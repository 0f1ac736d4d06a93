/*
 * Follows the DMV branch map from the DMV menu to saving a favourite. The map activity is started
 * with the intent the menu's branches entry sent. The test waits for the markers on the
 * asynchronously delivered GoogleMap, then clicks one to open its branch sheet. A fragment
 * lifecycle listener keeps every fragment's view by tag, so each page the sheet opens can be read
 * for its city argument and last loaded URL. The test ends on the preferences file the favourite
 * toggle writes.
 */
package gov.raltalor.interfaces.dmv

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.dmv.branches.DmvBranchMarkerTitleBS
import gov.raltalor.interfaces.dmv.branches.DmvBranchesMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DmvBranchesMapActivityTest : BackendTest() {

    /**
     * Idling after the click runs the fragment transactions and posted work the click started
     * before the next assertion reads them.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachBranchHasAMarkerWhoseSheetOpensItsPagesAndSavesItAsMyBranch() {
        val menu = Robolectric.buildActivity(DmvMainActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.dmvBranches).performClick()
        val activity = Robolectric.buildActivity(DmvBranchesMapActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        // the view each sheet made, by tag: a live video sheet removes itself once it has started its page
        val sheets = mutableMapOf<String, Pair<Fragment, View>>()
        // Registered before any marker is clicked, so the views of the sheet and of every page it
        // opens are recorded; false leaves out child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                sheets[f.tag!!] = f to v
            }
        }, false)
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.dmv_branches_map) as SupportMapFragment).getMapAsync { map = it }
        // The markers appear only after the branches load, so the main looper is idled in a loop
        // until the map holds all four.
        await { map != null && map!!.markers.size == 4 }

        val markers = map!!.markers
        assertEquals(listOf("Wilmington", "Delaware City", "Dover", "Georgetown"), markers.map { it.title })
        assertEquals(39.1582 to -75.5244, markers[2].position.latitude to markers[2].position.longitude)
        assertTrue(markers.all { it.icon.bitmap != null })

        map!!.clickMarker(markers[2])
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ProjectDetailsBSFragment") as DmvBranchMarkerTitleBS
        val view = sheet.requireView()
        assertEquals("Dover", view.findViewById<TextView>(R.id.dmvBranchTitle).text.toString())
        val favourite = view.findViewById<ToggleButton>(R.id.favDmvBranch)
        assertFalse(favourite.isChecked)

        // The wait times and location pages get no city argument, so the first value is null for
        // them and "Dover" only for the live video page.
        fun page(tag: String): Pair<String?, String?> {
            val (web, view) = sheets.getValue(tag)
            return web.requireArguments().getString("city") to
                shadowOf(view.findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl
        }
        click(view.findViewById(R.id.dmvBranchWaitTimes))
        assertEquals(null to "https://dmv.de.gov/wait-times/index.shtml#dover", page("DmvDetailsWaitTimeWebViewFragment"))
        click(view.findViewById(R.id.dmvBranchLiveVideo))
        // Dover, the third marker, opens tab 3, while Georgetown, the fourth, opens tab 4 in
        // DmvMainActivityTest.
        assertEquals("Dover" to "https://dmv.de.gov/video/index.shtml#horizontalTab3", page("DmvDetailsMapLiveVideoWebViewFragment"))
        click(view.findViewById(R.id.dmvBranchLocationHours))
        assertEquals(null to "https://dmv.de.gov/locations/dover.shtml", page("DmvDetailsLocationInfoWebViewFragment"))

        click(favourite)
        assertTrue(favourite.isChecked)
        val saved = activity.getSharedPreferences("dmvFavBranch", Context.MODE_PRIVATE).all
        // The saved live video URL has no tab anchor, although the page just opened had one; the
        // wait times URL keeps its branch anchor.
        assertEquals(mapOf("dmvCity" to "Dover", "dmvLiveVideoFeedUrl" to "https://dmv.de.gov/video/index.shtml",
            "dmvWaitTimesUrl" to "https://dmv.de.gov/wait-times/index.shtml#dover",
            "dmvBranchAllInfoUrl" to "https://dmv.de.gov/locations/dover.shtml"), saved)
        // Saving the favourite leaves the sheet open with its view in place.
        assertNotNull(sheet.view)
    }
}
