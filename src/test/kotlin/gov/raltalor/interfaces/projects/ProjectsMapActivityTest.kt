/*
 * Opens the projects map with the test backend and checks its markers, the details sheet and the
 * error path. openMap() obtains the GoogleMap through the fragment's async callback; each test
 * then waits for the three markers of the default answer or, for the failed request, for a toast.
 */
package gov.raltalor.interfaces.projects

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.data.remote.response.projects.Project
import gov.raltalor.utils.BitMapUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProjectsMapActivityTest : BackendTest() {

    private fun openMap(): Pair<ProjectsMapActivity, GoogleMap> {
        val activity = Robolectric.buildActivity(ProjectsMapActivity::class.java).setup().get()
        // Reading the lateinit before the callback runs throws, which runCatching turns into a
        // failed result, so the wait below holds until the map is set.
        lateinit var map: GoogleMap
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        await { runCatching { map }.isSuccess }
        return activity to map
    }

    @Test
    fun projectsAreDrawnOneMarkerPerLocationWithTheIconOfTheirPhase() {
        val (activity, map) = openMap()
        await { map.markers.size == 3 }

        val bitmaps = BitMapUtil(activity)
        val construction = bitmaps.getBitmap(R.drawable.project_construction_24px)
        val planning = bitmaps.getBitmap(R.drawable.project_planning_24px)
        val icons = map.markers.map { it.icon!!.bitmap!! }
        // Icons are compared by pixels: two projects must carry the construction icon and one the
        // planning icon.
        assertEquals(2, icons.count { it.sameAs(construction) })
        assertEquals(1, icons.count { it.sameAs(planning) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressbar).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.traffic_map_legend_projects).visibility)
    }

    @Test
    fun tappingAMarkerZoomsInAndShowsTheProjectDetails() {
        val (activity, map) = openMap()
        await { map.markers.size == 3 }

        // Each marker's tag is its Project, which lets the test pick the one with projectid
        // "T2030001".
        map.clickMarker(map.markers.first { (it.tag as Project).projectid == "T2030001" })
        await { activity.supportFragmentManager.findFragmentByTag("ProjectDetailsBSFragment")?.view != null }

        // The tap must zoom to 13 and fill the details sheet with that project's title, district
        // and phase.
        assertEquals(13f, map.cameraPosition.zoom)
        val sheet = activity.supportFragmentManager.findFragmentByTag("ProjectDetailsBSFragment")!!.requireView()
        assertEquals("Route 9 resurfacing", sheet.findViewById<TextView>(R.id.projectTitle).text)
        assertEquals("12", sheet.findViewById<TextView>(R.id.projectRepDist).text)
        assertEquals("Construction", sheet.findViewById<TextView>(R.id.projectPhase).text)
    }

    @Test
    fun aFailedRequestShowsTheErrorAndHidesTheProgressBar() {
        backend.answer("raltalor.gov/projects", 500)
        val (activity, map) = openMap()
        // The toast is the only sign of the failure to wait for.
        await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.network_internal_error), ShadowToast.getTextOfLatestToast())
        assertTrue(map.markers.isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressbar).visibility)
    }
}
