/*
 * Robolectric tests for the snow map screen, each starting it through open(), which returns only
 * once the map fragment has handed over its GoogleMap and the view model has set showProgressBar
 * to false. Backend answers set before open() shape the first load, while answers set after it are
 * only used once a test advances `time` past the 60 s poll. Markers are matched to the view
 * model's data by their tag, which holds the station or vehicle object, and icons are compared by
 * drawable entry name. Snackbar text is read by walking the decor view, so several bars in the
 * tree show up as several strings.
 */
package gov.raltalor.interfaces.snow

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.utils.common.Utils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SnowMapActivityTest : BackendTest() {

    // the 60 s poll runs on RxJava's computation scheduler: a test scheduler drives its time
    private val time = TestScheduler()

    /**
     * Installed before the activity is built, so the poll subscribes on `time`; a TestScheduler's
     * clock only moves when a test calls advanceTimeBy.
     */
    @Before
    fun driveTime() = RxJavaPlugins.setComputationSchedulerHandler { time }

    /**
     * Restores RxJava's default schedulers so the handler does not carry over into other test
     * classes.
     */
    @After
    fun resetTime() = RxJavaPlugins.reset()

    /** Starts the snow map as the home tile does and returns it with its map once the first data is in. */
    private fun open(): Pair<ActivityController<SnowMapActivity>, GoogleMap> {
        val app = RuntimeEnvironment.getApplication()
        // setup() drives the activity through create, start and resume before the map fragment is
        // looked up.
        val controller = Robolectric.buildActivity(SnowMapActivity::class.java, Intent(app, SnowMapActivity::class.java)).setup()
        // Filled in by the async map callback; the await below polls until it is set.
        var map: GoogleMap? = null
        (controller.get().supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Both conditions are needed: the map arrives through a callback, and a false
        // showProgressBar is taken as the sign the first data was handled; a null value does not
        // count as false.
        await { map != null && controller.get().viewModel.showProgressBar.value == false }
        return controller to map!!
    }

    /**
     * single fails when no marker or more than one marker carries the item as its tag, so each
     * call also checks the item is drawn exactly once.
     */
    private fun marker(map: GoogleMap, item: Any) = map.markers.single { it.tag == item }

    /**
     * Maps the marker's icon resource id back to its entry name, such as map_snow_level_1, so
     * assertions name drawables instead of ids.
     */
    private fun Marker.icon() = RuntimeEnvironment.getApplication().resources.getResourceEntryName(icon.resourceId)

    /**
     * Depth-first walk that collects the text of every view with the Material snackbar text id, in
     * child order; an empty list means no snackbar is in the tree.
     */
    private fun snackbarTexts(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Sets the plow answer with no vehicles; activeEvent and message are spliced into the JSON as
     * they are, so message must not contain quotes.
     */
    private fun plows(activeEvent: Boolean, message: String) = backend.answer("tmc.raltalor.gov/snow-plows", 200,
        """{"activeEvent": $activeEvent, "vehicleCount": 0, "message": "$message"}""")

    @Test
    fun `opening shows the state, both legends and a marker per station and plow`() {
        val (controller, map) = open()
        val activity = controller.get()

        // The camera's first target, checked to six decimal places.
        assertEquals(39.148409, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(-75.504434, map.cameraPosition.target.longitude, 1e-6)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.traffic_map_legend_snow_accumulation).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.traffic_map_legend_snow_plow_tracking).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.snowProgressbar).visibility)

        val data = activity.viewModel.snowData.value!!
        val (newark, dover) = data.snowAccum.stations!!
        val (plow12, plow31) = data.snowPlow.vehicles!!
        // Two stations plus two plows from the view model's data; any extra marker would break
        // this count.
        assertEquals(4, map.markers.size)
        assertEquals("SnowAccum", marker(map, newark).snippet)
        assertEquals(39.6837, marker(map, newark).position.latitude, 1e-6)
        assertEquals("map_snow_level_1", marker(map, newark).icon()) // 3.5 in
        assertEquals("map_snow_level_0", marker(map, dover).icon()) // 0.4 in
        assertEquals("SnowPlow", marker(map, plow12).snippet)
        assertEquals("map_snow_plow_heading_ne", marker(map, plow12).icon())
        assertEquals("map_snow_plow_stopped", marker(map, plow31).icon())
        // everything active and reported: nothing to tell
        assertEquals(emptyList<String>(), snackbarTexts(activity.window.decorView))
    }

    @Test
    fun `accumulation icons follow the total in levels 0 to 6`() {
        // One total per level, so 0.2 must give level 0 and 25.0 level 6; icons are read in marker
        // order, which therefore has to follow station order.
        val totals = listOf(0.2, 2.0, 6.0, 10.0, 14.0, 18.0, 25.0)
        // Seven stations at the same point that differ only in total, so the icon can depend on
        // nothing else.
        backend.answer("tmc.raltalor.gov/snow-accumulation", 200, """{"snowFlag": true, "count": 7, "stations": [${
            totals.joinToString { """{"total": {"value": $it}, "where": {"lat": 39.0, "lon": -75.5}}""" }
        }]}""")
        val (_, map) = open()

        // The snippet tells station markers from plow markers, so any plow markers are left out
        // here.
        val icons = map.markers.filter { it.snippet == "SnowAccum" }.map { it.icon() }
        assertEquals((0..6).map { "map_snow_level_$it" }, icons)
    }

    @Test
    fun `a station without a total gets the level-0 icon and its panel shows no accumulation`() {
        // A station with no total field at all.
        backend.answer("tmc.raltalor.gov/snow-accumulation", 200,
            """{"snowFlag": true, "count": 1, "stations": [{"where": {"lat": 39.0, "lon": -75.5}}]}""")
        val (controller, map) = open()
        val activity = controller.get()

        val station = map.markers.single { it.snippet == "SnowAccum" }
        assertEquals("map_snow_level_0", station.icon())
        // The panel is a fragment tagged SnowDetailsFragment added after the click, hence the wait
        // until its view exists.
        map.clickMarker(station)
        await { activity.supportFragmentManager.findFragmentByTag("SnowDetailsFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("SnowDetailsFragment")!!.requireView()
        // A missing total shows as empty text rather than 0.
        assertEquals("", sheet.findViewById<TextView>(R.id.traffic_snow_accumulation).text.toString())
    }

    @Test
    fun `the data is fetched again every 60 s until the screen is left`() {
        val (controller, map) = open()
        val activity = controller.get()

        // Set before advancing, so the next poll gets a plow answer with no vehicles and a
        // message.
        plows(false, "No plows are out.")
        // One poll period on the test clock; the answer is handled asynchronously after the tick,
        // hence the await instead of an immediate check.
        time.advanceTimeBy(60, TimeUnit.SECONDS)
        // Only the two stations remain, so the plow markers from the first load were removed, not
        // kept beside the new ones.
        await { map.markers.size == 2 }
        assertEquals(listOf("SnowAccum", "SnowAccum"), map.markers.map { it.snippet })
        assertEquals("No plows are out.", snackbarTexts(activity.window.decorView).last())

        // the next round tells the same, not the message twice
        val first = activity.viewModel.snowData.value
        time.advanceTimeBy(60, TimeUnit.SECONDS)
        await { activity.viewModel.snowData.value !== first }
        assertEquals("No plows are out.", snackbarTexts(activity.window.decorView).last())

        val shown = activity.viewModel.snowData.value
        // Stopping without destroying checks that the poll ends at stop, not only at destroy.
        controller.pause().stop()
        plows(true, "Back out.")
        // Two whole poll periods with a changed plow answer; had the poll still run, the data
        // would no longer equal `shown`.
        time.advanceTimeBy(120, TimeUnit.SECONDS)
        // Real time for any fetch that did start to finish, then the idle delivers its main-thread
        // result, so equal data afterwards means no fetch reached the view model.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(shown, activity.viewModel.snowData.value)
    }

    @Test
    fun `tapping a marker opens the station or plow panel with its values`() {
        val (controller, map) = open()
        val activity = controller.get()
        val data = activity.viewModel.snowData.value!!

        // Looked up by tag on each call, since the close step below removes the panel and the next
        // tap adds another.
        fun sheet(): View {
            await { activity.supportFragmentManager.findFragmentByTag("SnowDetailsFragment")?.view != null }
            return activity.supportFragmentManager.findFragmentByTag("SnowDetailsFragment")!!.requireView()
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        // The first station is Newark in the answer used here.
        map.clickMarker(marker(map, data.snowAccum.stations!![0]))
        // A tap zooms the camera to 13 as well as opening the panel.
        assertEquals(13f, map.cameraPosition.zoom)
        var sheet = sheet()
        assertEquals("Snow Accumulation Details", sheet.text(R.id.snowTitle))
        // One sheet layout serves both kinds; the root for the other kind is hidden.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.snowAccumRoot).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.snowPlowRoot).visibility)
        assertEquals("Newark", sheet.text(R.id.traffic_snow_location))
        assertEquals("New Castle", sheet.text(R.id.traffic_snow_county))
        assertEquals("3.5", sheet.text(R.id.traffic_snow_accumulation))
        // The expected text comes from the app's own formatter, so the check does not hang on the
        // device's time zone or locale.
        assertEquals(Utils.convertLongToTime(1700000000000), sheet.text(R.id.traffic_snow_last_updated))

        sheet.findViewById<View>(R.id.snowClose).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("SnowDetailsFragment") == null }

        map.clickMarker(marker(map, data.snowPlow.vehicles!![1]))
        sheet = sheet()
        assertEquals("Snow Plow Details", sheet.text(R.id.snowTitle))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.snowPlowRoot).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.snowAccumRoot).visibility)
        assertEquals("Plow 31", sheet.text(R.id.traffic_snow_plow_name))
        // Plow 31 is the stopped one, so its direction reads as stationary instead of a heading.
        assertEquals("Currently stationary", sheet.text(R.id.traffic_snow_plow_direction))
        assertEquals(Utils.convertLongToTime(1700000300000), sheet.text(R.id.traffic_snow_plow_last_updated_date))
    }

    @Test
    fun `the FAQ menu opens the snow map FAQ page`() {
        val (controller, _) = open()
        val activity = controller.get()

        // clickMenuItem runs the activity's options-menu handling for that item.
        shadowOf(activity).clickMenuItem(R.id.snowFaqMenu)
        await { activity.supportFragmentManager.findFragmentByTag("SnowFaqWebViewFragment")?.view != null }
        val sheet = (activity.supportFragmentManager.findFragmentByTag("SnowFaqWebViewFragment") as DialogFragment).requireView()
        assertEquals("Snow Map FAQ", sheet.findViewById<TextView>(R.id.webView_title).text.toString())
        // The address is read from the faq_snow_map string resource, so the test follows the
        // resource.
        assertEquals(activity.getString(R.string.faq_snow_map), shadowOf(sheet.findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl)
    }

    @Test
    fun `the messages sent with the data show in the snackbar`() {
        // No stations and an empty message, so the accumulation sentence in the snackbar comes
        // from the app's own text.
        backend.answer("tmc.raltalor.gov/snow-accumulation", 200, """{"snowFlag": false, "count": 0, "message": ""}""")
        plows(false, "No plows are out.")
        val (controller, map) = open()

        assertEquals(0, map.markers.size)
        await { snackbarTexts(controller.get().window.decorView).isNotEmpty() }
        // Both parts share one snackbar, accumulation text first, separated by a space.
        assertEquals(listOf("No measurable accumulations have been reported. No plows are out."),
            snackbarTexts(controller.get().window.decorView))

        // a plow answer without a message adds no text of its own
        backend.answer("tmc.raltalor.gov/snow-plows", 200, """{"activeEvent": false, "vehicleCount": 0}""")
        time.advanceTimeBy(60, TimeUnit.SECONDS)
        await {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) // the shown bar goes before the next comes
            // Waits until the newest bar no longer ends with the plow message, since the earlier
            // bar can stay in the tree for a while.
            snackbarTexts(controller.get().window.decorView).lastOrNull().let { it != null && !it.endsWith("No plows are out.") }
        }
        // trim() lets the check pass whether or not a separator is left where the plow part would
        // be.
        assertEquals("No measurable accumulations have been reported.", snackbarTexts(controller.get().window.decorView).last().trim())
    }

    @Test
    fun `a failed fetch leaves the screen usable`() {
        // Only the accumulation address fails, yet no marker of either kind appears, so one failed
        // request drops the whole round.
        backend.answer("tmc.raltalor.gov/snow-accumulation", 500)
        val (controller, map) = open()
        val activity = controller.get()

        assertEquals(0, map.markers.size)
        // The progress bar is hidden on failure too; otherwise open() would never have returned.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.snowProgressbar).visibility)
        assertFalse(activity.isFinishing)

        // the next round brings the data
        backend.reset()
        time.advanceTimeBy(60, TimeUnit.SECONDS)
        // The same four markers as a normal first load.
        await { map.markers.size == 4 }
    }
}
