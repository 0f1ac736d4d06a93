/*
 * Exercises the traffic map activity through the helpers of MapLayerTest. openTrafficMap starts
 * the map with a "feature" extra and waits for the GoogleMap, and tapMenu and toggleLayer drive
 * the toolbar and the layer list. Markers, polylines, camera position and legend visibility are
 * then read back. Marker snippets hold the layer key, so markers("advisory", 4) waits for four
 * advisory markers. The "mapLayer" and "I-95" features pick different map fragments, layer lists,
 * visible menu items and starting layers. Tests that replace Rx schedulers rely on the @After
 * reset, and closeMap is also called mid-test to check what a reopened map shows.
 */
package gov.raltalor.interfaces.travelmap

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.travelmap.fragments.I95MapFragment
import gov.raltalor.interfaces.travelmap.fragments.MapManagerFragment
import gov.raltalor.interfaces.travelmap.layers.MapLayerTest
import gov.raltalor.interfaces.wtmcradio.PlayerStatus
import gov.raltalor.interfaces.wtmcradio.RadioServiceByHand
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The traffic map as its callers open it: the home tile with feature "mapLayer", the I-95 hub with
 * feature "I-95". Driven through the toolbar menu and the layer list, checked on the map stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TravelMapMainActivityTest : MapLayerTest() {

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun `the home tile opens the map centred on the state, with the layer item enabled once connected`() {
        openTrafficMap()

        assertTrue(mapFragment is MapManagerFragment)
        // The zoom comes from the state_view_zoom_level integer resource; await is used because
        // the camera may move after the map is ready.
        await { map.cameraPosition.zoom == app.resources.getInteger(R.integer.state_view_zoom_level).toFloat() }
        assertEquals(39.148409, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(-75.504434, map.cameraPosition.target.longitude, 1e-6)
        // The layer item is not enabled at once, so the test waits for it instead of asserting
        // right away.
        await { menu.findItem(R.id.travel_map_layer)?.isEnabled == true }
        // All five of these items show on the home map, while the I-95 test expects three of them
        // hidden.
        listOf(R.id.layerManualRefresh, R.id.map_traffic_radio, R.id.travel_map_location, R.id.map_favorite_camera, R.id.mapLayerHelp)
            .forEach { assertTrue(menu.findItem(it).isVisible) }
    }

    @Test
    fun `the layer item slides the list of the 18 layers in and out, each row with its name and icon`() {
        openTrafficMap()

        tapMenu(R.id.travel_map_layer)
        assertEquals(View.VISIBLE, layerList.visibility)
        val rows = layerRows()
        // layerRows measures the list up to 10000 px tall, which lays out all 18 rows as children.
        assertEquals(18, rows.size)
        assertEquals(listOf("Traffic Flow", "Travel Times", "Traffic Cameras", "Advisories"), rows.take(4).map { rowName(it) })
        val advisoriesIcon = rows[3].findViewById<ImageView>(R.id.menu_item_image).drawable
        assertEquals(R.drawable.advisory_incidents, shadowOf(advisoriesIcon).createdFromResId)

        tapMenu(R.id.travel_map_layer)
        // A second tap hides the list as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, layerList.visibility)

        tapMenu(R.id.travel_map_layer)
        val mapView = mapFragment.requireView()
        // A down and an up at the centre of the map view make a tap on the map while the list is
        // open; after a second of looper time the list must be hidden again.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, mapView.width / 2f, mapView.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, layerList.visibility)
        // The list has been shown three times and exactly one item decoration must remain, so
        // showing it must not add another decoration each time.
        assertEquals(1, layerList.itemDecorationCount)
    }

    @Test
    fun `a layer drawn from several sign types is removed whole when deselected`() {
        backend.answer("tmc.raltalor.gov/vms", 200, """{"signTypes": [
            {"name": "DMS", "signs": [{"title": "I-95 NB", "message": "CRASH AHEAD", "lat": 39.72, "lon": -75.59}]},
            {"name": "PCMS", "signs": [{"title": "SR 1 SB", "message": "", "lat": 39.17, "lon": -75.52}]}]}""")
        openTrafficMap()

        toggleLayer("Message Signs")
        // Both signs count, one from each sign type, including the one with an empty message; the
        // second toggle must remove both at once and hide the legend.
        markers("vms", 2)
        toggleLayer("Message Signs")

        markers("vms", 0)
        assertEquals(View.GONE, legend(R.id.traffic_map_legend_message_signs))
    }

    @Test
    fun `a layer that disables another switches it off, its markers and legend with it`() {
        openTrafficMap()

        toggleLayer("Travel Times")
        await { map.polylines.size == 1 }
        // Selecting Traffic Flow while Travel Times is on must switch Travel Times off: its
        // polyline and legend go, and the flow legend shows.
        toggleLayer("Traffic Flow")

        markers("trafficFlow", 2)
        assertTrue(map.polylines.isEmpty())
        assertEquals(View.GONE, legend(R.id.traffic_map_legend_travel_times))
        assertEquals(View.VISIBLE, legend(R.id.traffic_map_legend_traffic_flow))
    }

    @Test
    fun `the selection is saved when the map closes and drawn again when it reopens`() {
        openTrafficMap()
        toggleLayer("Advisories")
        markers("advisory", 4)
        // Destroys the activity; MapLayerCollection.cleanupSharedInstance runs only in @Before, so
        // nothing is reset between this close and the reopen.
        closeMap()

        openTrafficMap()
        // The reopened map must draw the four advisory markers and show their legend without any
        // layer tap.
        markers("advisory", 4)
        assertEquals(View.VISIBLE, legend(R.id.traffic_map_legend_advisories))
    }

    @Test
    fun `manual refresh fetches every selected layer again and redraws it`() {
        openTrafficMap()
        toggleLayer("Advisories")
        markers("advisory", 4)

        backend.answer("tmc.raltalor.gov/advisories", 200,
            """{"advisories": [{"type": {"code": "EM", "name": "Emergency"}, "where": {"lat": 39.0, "lon": -75.5, "location": "SR 1 at Smyrna"}}]}""")
        tapMenu(R.id.layerManualRefresh)

        // markers waits until exactly one advisory marker is left, so the refresh must replace the
        // four old markers rather than add to them; the icon follows the new "EM" type.
        assertIcon(R.drawable.advisoy_emergency_road_closure, markers("advisory", 1).single())
    }

    @Test
    fun `my location moves the map to the last known location at zoom 11, or says none was detected`() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openTrafficMap()
        // With the permission granted and no last known location, opening the map alone brings up
        // the no_location_detected toast.
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_location_detected) }

        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.69; longitude = -75.39; time = 1 }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        // The shadow LocationManager now reports GPS enabled with this last known location, so the
        // location item has somewhere to move the camera.
        tapMenu(R.id.travel_map_location)

        // Zoom 11 and latitude 38.69 are compared exactly, so the target must be the given
        // location unchanged.
        await { map.cameraPosition.zoom == 11f && map.cameraPosition.target.latitude == 38.69 }
        assertEquals(-75.39, map.cameraPosition.target.longitude, 1e-9)
        assertTrue(map.isMyLocationEnabled)
    }

    @Test
    fun `help opens the traffic map help page in the web sheet`() {
        openTrafficMap()

        tapMenu(R.id.mapLayerHelp)

        await { activity.supportFragmentManager.findFragmentByTag("HomeInformationWebViewFragment") is GenericWebviewFragment }
        val sheet = activity.supportFragmentManager.findFragmentByTag("HomeInformationWebViewFragment")!!
        // The help sheet is found in the activity's fragment manager and receives its page and
        // title as the "url" and "title" arguments.
        assertEquals(app.getString(R.string.help_traffic_map), sheet.requireArguments().getString("url"))
        assertEquals(app.getString(R.string.map_overflow_help), sheet.requireArguments().getString("title"))
    }

    @Test
    fun `the I-95 map starts on I-95 with travel times on the first visit and keeps advisories near I-95`() {
        openTrafficMap("I-95")

        assertTrue(mapFragment is I95MapFragment)
        // Travel Times is drawn without any layer tap on the first I-95 visit; its polyline has 2
        // points, where the home map draws the segment with 3.
        await { map.polylines.size == 1 }
        assertEquals(2, map.polylines.single().points.size)
        assertEquals(View.VISIBLE, legend(R.id.traffic_map_legend_travel_times))
        assertEquals(39.7161289, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(11f, map.cameraPosition.zoom)
        await { menu.findItem(R.id.travel_map_layer)?.isEnabled == true }
        // Radio, favourite cameras and my location are hidden on the I-95 map.
        listOf(R.id.map_traffic_radio, R.id.map_favorite_camera, R.id.travel_map_location)
            .forEach { assertFalse(menu.findItem(it).isVisible) }

        toggleLayer("Advisories")
        // Only the two advisories located on I-95 are drawn; the other advisories are left out.
        assertEquals(setOf("I-95 NB at Exit 6", "I-95 SB at Exit 9"),
            markers("advisory", 2).map { (it.tag as AdvisoriesItem).where?.location }.toSet())
    }

    @Test
    fun `on a later visit the I-95 map shows only the layers left selected`() {
        openTrafficMap("I-95")
        await { map.polylines.size == 1 }
        toggleLayer("Travel Times")
        await { map.polylines.isEmpty() }
        closeMap()

        openTrafficMap("I-95")
        // A second of looper time gives any starting layer the chance to draw; none must draw,
        // since Travel Times was switched off before closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(map.polylines.isEmpty())
    }

    @Test
    fun `the I-95 map still shows only traffic flow near I-95 after a poll`() {
        val clock = TestScheduler()
        // Set before opening, so the map's periodic reload is scheduled on this clock and runs
        // only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        openTrafficMap("I-95")
        toggleLayer("Traffic Flow")
        // On the I-95 map only the device on I-95 is drawn; the same data gives two markers on the
        // home map.
        assertEquals(listOf("I-95 at Exit 7"), markers("trafficFlow", 1).map { (it.tag as DeviceItem).title })

        backend.answer("tmc.raltalor.gov/traffic-flow", 200, """{"device": [
            {"title": "I-95 at Exit 8", "where": {"lat": 39.75, "lon": -75.55}, "flowStatus": {"priority": 0}},
            {"title": "SR 1 at Dover", "where": {"lat": 39.16, "lon": -75.52}, "flowStatus": {"priority": 0}}]}""")
        // Advancing 60 seconds must bring in the new answer, and the filter must apply again:
        // "I-95 at Exit 8" stays and "SR 1 at Dover" does not.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)

        await { map.markers.filter { it.snippet == "trafficFlow" }.map { (it.tag as DeviceItem).title } == listOf("I-95 at Exit 8") }
    }

    @Test
    fun `the radio item plays the traffic radio and its icon turns to mute when a tap pauses it`() {
        openTrafficMap()
        val radio = RadioServiceByHand()
        // Reads the resource id that the radio item's current icon was created from.
        val icon = { shadowOf(menu.findItem(R.id.map_traffic_radio).icon).createdFromResId }

        assertTrue(menu.performIdentifierAction(R.id.map_traffic_radio, 0))
        shadowOf(Looper.getMainLooper()).idle()
        radio.listAsRunning()
        // Each status is seen after the map's observer, with the icon that observer left (the menu
        // rebuild a tap posts runs later); the listener taps the item again while the radio plays.
        val seen = mutableListOf<Pair<String, Int>>()
        radio.service.playerStatusLiveData.observeForever { status ->
            seen.add(status.javaClass.simpleName to icon())
            // The observer taps the item while playing only until a Paused status has been seen,
            // so it pauses the radio once and never resumes it.
            if (status is PlayerStatus.Playing && seen.none { it.first == "Paused" })
                menu.performIdentifierAction(R.id.map_traffic_radio, 0)
        }
        radio.play { seen.any { it.first == "Paused" } }
        // The first Playing status finds the on icon and the first Paused status finds the mute
        // icon; after the looper runs, the menu keeps mute and the player is no longer set to
        // play.
        assertEquals(R.drawable.travel_map_radio_on, seen.first { it.first == "Playing" }.second)
        assertEquals(R.drawable.travel_map_radio_mute, seen.first { it.first == "Paused" }.second)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.travel_map_radio_mute, icon())
        assertFalse(radio.binder.exoPlayer!!.playWhenReady)
        closeMap()
        radio.controller.destroy()
    }
}
