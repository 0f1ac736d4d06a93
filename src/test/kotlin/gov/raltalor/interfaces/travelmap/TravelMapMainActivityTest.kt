package gov.raltalor.interfaces.travelmap

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.firebase.analytics.FirebaseAnalytics
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.travelmap.fragments.BaseMapFragment
import gov.raltalor.interfaces.travelmap.fragments.I95MapFragment
import gov.raltalor.interfaces.travelmap.fragments.MapManagerFragment
import gov.raltalor.utils.BitMapUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The traffic map as its callers open it: the home tile with feature "mapLayer", the I-95 hub with
 * feature "I-95". Driven through the toolbar menu and the layer list, checked on the map stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TravelMapMainActivityTest : BackendTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<TravelMapMainActivity>>()

    /** Each test is a fresh start of the app: no shared layer collection, no logged events. */
    @Before
    fun freshStart() {
        MapLayerCollection.cleanupSharedInstance()
        FirebaseAnalytics.getInstance(app).loggedEvents.clear()
    }

    @After
    fun closeScreens() {
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        RxJavaPlugins.reset()
    }

    private fun open(feature: String): TravelMapMainActivity {
        val intent = Intent(app, TravelMapMainActivity::class.java).putExtra("feature", feature)
        val controller = Robolectric.buildActivity(TravelMapMainActivity::class.java, intent).setup()
        controllers += controller
        return controller.get()
    }

    private fun close(activity: TravelMapMainActivity) =
        controllers.first { it.get() === activity }.pause().stop().destroy()

    private fun mapFragment(activity: TravelMapMainActivity): BaseMapFragment {
        await { activity.supportFragmentManager.findFragmentById(R.id.travelMapContainer) is BaseMapFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.travelMapContainer) as BaseMapFragment
    }

    private fun map(activity: TravelMapMainActivity): GoogleMap {
        var ready: GoogleMap? = null
        mapFragment(activity).getMapAsync { ready = it }
        await { ready != null }
        return ready!!
    }

    /** Taps a toolbar item as a user does: nothing happens while it is disabled. */
    private fun tapMenu(activity: TravelMapMainActivity, id: Int): Boolean {
        val menu = activity.findViewById<Toolbar>(R.id.travel_map_toolbar).menu
        await { menu.findItem(id) != null }
        return menu.performIdentifierAction(id, 0)
    }

    private fun idleAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun layerList(activity: TravelMapMainActivity) = activity.findViewById<RecyclerView>(R.id.travel_map_lv)

    private fun rowTexts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.menu_item_textview).text.toString() }
    }

    /** Taps the row named [displayName] in the layer list (opened through the toolbar's layer item). */
    private fun tapLayer(activity: TravelMapMainActivity, displayName: String) {
        val list = layerList(activity)
        if (list.visibility != View.VISIBLE) {
            assertTrue(tapMenu(activity, R.id.travel_map_layer))
            idleAnimations()
        }
        val position = rowTexts(list).indexOf(displayName)
        list.getChildAt(position).performClick()
    }

    private fun markers(map: GoogleMap, layer: String) = map.markers.filter { it.snippet == layer }

    private fun legend(activity: TravelMapMainActivity, id: Int) = activity.findViewById<LinearLayout>(id).visibility

    private fun assertIcon(drawable: Int, marker: Marker) =
        assertTrue("icon is not ${app.resources.getResourceEntryName(drawable)}",
            marker.icon.bitmap.sameAs(BitMapUtil(app).getBitmap(drawable)))

    @Test
    fun `the home tile opens the map centred on the state, with the layer item enabled once connected`() {
        val activity = open("mapLayer")
        val map = map(activity)

        assertTrue(mapFragment(activity) is MapManagerFragment)
        await { map.cameraPosition.zoom == app.resources.getInteger(R.integer.state_view_zoom_level).toFloat() }
        assertEquals(39.148409, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(-75.504434, map.cameraPosition.target.longitude, 1e-6)
        val menu = activity.findViewById<Toolbar>(R.id.travel_map_toolbar).menu
        await { menu.findItem(R.id.travel_map_layer)?.isEnabled == true }
        listOf(R.id.layerManualRefresh, R.id.map_traffic_radio, R.id.travel_map_location, R.id.map_favorite_camera, R.id.mapLayerHelp)
            .forEach { assertTrue(menu.findItem(it).isVisible) }
    }

    @Test
    fun `the layer item slides the list of the 18 layers in and out, each row with its name and icon`() {
        val activity = open("mapLayer")
        map(activity)
        val list = layerList(activity)

        await { tapMenu(activity, R.id.travel_map_layer) }
        idleAnimations()
        assertEquals(View.VISIBLE, list.visibility)
        val rows = rowTexts(list)
        assertEquals(18, rows.size)
        assertEquals(listOf("Traffic Flow", "Travel Times", "Traffic Cameras", "Advisories"), rows.take(4))
        val advisoriesIcon = list.getChildAt(3).findViewById<ImageView>(R.id.menu_item_image).drawable
        assertEquals(R.drawable.advisory_incidents, shadowOf(advisoriesIcon).createdFromResId)

        tapMenu(activity, R.id.travel_map_layer)
        idleAnimations()
        assertEquals(View.INVISIBLE, list.visibility)
    }

    @Test
    fun `selecting advisories draws a marker per advisory with its type's icon and shows its legend, deselecting removes both`() {
        val activity = open("mapLayer")
        val map = map(activity)

        tapLayer(activity, "Advisories")
        await { markers(map, "advisory").size == 4 }
        val byLocation = markers(map, "advisory").associateBy { (it.tag as AdvisoriesItem).where?.location }
        assertIcon(R.drawable.advisory_construction, byLocation.getValue("I-95 NB at Exit 6"))
        assertIcon(R.drawable.advisory_incidents, byLocation.getValue("I-95 SB at Exit 9"))
        assertIcon(R.drawable.advisory_weather_special_events, byLocation.getValue("SR 1 at Dover"))
        assertIcon(R.drawable.advisory_road_closure, byLocation.getValue("US 113 at Georgetown"))
        assertEquals(View.VISIBLE, legend(activity, R.id.traffic_map_legend_advisories))
        val event = FirebaseAnalytics.getInstance(app).loggedEvents.single()
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.first)
        assertEquals("advisories", event.second?.getString(FirebaseAnalytics.Param.ITEM_NAME))

        tapLayer(activity, "Advisories")
        await { markers(map, "advisory").isEmpty() }
        assertEquals(View.GONE, legend(activity, R.id.traffic_map_legend_advisories))
    }

    @Test
    fun `a layer drawn from several sign types is removed whole when deselected`() {
        backend.answer("tmc.raltalor.gov/vms", 200, """{"signTypes": [
            {"name": "DMS", "signs": [{"title": "I-95 NB", "message": "CRASH AHEAD", "lat": 39.72, "lon": -75.59}]},
            {"name": "PCMS", "signs": [{"title": "SR 1 SB", "message": "", "lat": 39.17, "lon": -75.52}]}]}""")
        val activity = open("mapLayer")
        val map = map(activity)

        tapLayer(activity, "Message Signs")
        await { markers(map, "vms").size == 2 }
        tapLayer(activity, "Message Signs")

        await { markers(map, "vms").isEmpty() }
        assertEquals(View.GONE, legend(activity, R.id.traffic_map_legend_message_signs))
    }

    @Test
    fun `a layer that disables another switches it off, its markers and legend with it`() {
        val activity = open("mapLayer")
        val map = map(activity)

        tapLayer(activity, "Travel Times")
        await { map.polylines.size == 1 }
        tapLayer(activity, "Traffic Flow")

        await { markers(map, "trafficFlow").size == 2 }
        assertTrue(map.polylines.isEmpty())
        assertEquals(View.GONE, legend(activity, R.id.traffic_map_legend_travel_times))
        assertEquals(View.VISIBLE, legend(activity, R.id.traffic_map_legend_traffic_flow))
    }

    @Test
    fun `the selection is saved when the map closes and drawn again when it reopens`() {
        val first = open("mapLayer")
        tapLayer(first, "Advisories")
        await { markers(map(first), "advisory").size == 4 }
        close(first)

        val second = open("mapLayer")
        val map = map(second)
        await { markers(map, "advisory").size == 4 }
        assertEquals(View.VISIBLE, legend(second, R.id.traffic_map_legend_advisories))
    }

    @Test
    fun `manual refresh fetches every selected layer again and redraws it`() {
        val activity = open("mapLayer")
        val map = map(activity)
        tapLayer(activity, "Advisories")
        await { markers(map, "advisory").size == 4 }

        backend.answer("tmc.raltalor.gov/advisories", 200,
            """{"advisories": [{"type": {"code": "EM", "name": "Emergency"}, "where": {"lat": 39.0, "lon": -75.5, "location": "SR 1 at Smyrna"}}]}""")
        assertTrue(tapMenu(activity, R.id.layerManualRefresh))

        await { markers(map, "advisory").size == 1 }
        assertIcon(R.drawable.advisoy_emergency_road_closure, markers(map, "advisory").single())
    }

    @Test
    fun `my location moves the map to the last known location at zoom 11, or says none was detected`() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = open("mapLayer")
        val map = map(activity)
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_location_detected) }

        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.69; longitude = -75.39; time = 1 }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        assertTrue(tapMenu(activity, R.id.travel_map_location))

        await { map.cameraPosition.zoom == 11f && map.cameraPosition.target.latitude == 38.69 }
        assertEquals(-75.39, map.cameraPosition.target.longitude, 1e-9)
        assertTrue(map.isMyLocationEnabled)
    }

    @Test
    fun `help opens the traffic map help page in the web sheet`() {
        val activity = open("mapLayer")

        assertTrue(tapMenu(activity, R.id.mapLayerHelp))

        await { activity.supportFragmentManager.findFragmentByTag("HomeInformationWebViewFragment") is GenericWebviewFragment }
        val sheet = activity.supportFragmentManager.findFragmentByTag("HomeInformationWebViewFragment")!!
        assertEquals(app.getString(R.string.help_traffic_map), sheet.requireArguments().getString("url"))
        assertEquals(app.getString(R.string.map_overflow_help), sheet.requireArguments().getString("title"))
    }

    @Test
    fun `the I-95 map starts on I-95 with travel times on the first visit and keeps advisories near I-95`() {
        val activity = open("I-95")
        val map = map(activity)

        assertTrue(mapFragment(activity) is I95MapFragment)
        await { map.polylines.size == 1 }
        assertEquals(2, map.polylines.single().points.size)
        assertEquals(View.VISIBLE, legend(activity, R.id.traffic_map_legend_travel_times))
        assertEquals(39.7161289, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(11f, map.cameraPosition.zoom)
        val menu = activity.findViewById<Toolbar>(R.id.travel_map_toolbar).menu
        await { menu.findItem(R.id.travel_map_layer)?.isEnabled == true }
        listOf(R.id.map_traffic_radio, R.id.map_favorite_camera, R.id.travel_map_location)
            .forEach { assertFalse(menu.findItem(it).isVisible) }

        val list = activity.findViewById<RecyclerView>(R.id.travel_map_lv_i95)
        assertTrue(tapMenu(activity, R.id.travel_map_layer))
        idleAnimations()
        list.getChildAt(rowTexts(list).indexOf("Advisories")).performClick()
        await { markers(map, "advisory").size == 2 }
        assertEquals(setOf("I-95 NB at Exit 6", "I-95 SB at Exit 9"),
            markers(map, "advisory").map { (it.tag as AdvisoriesItem).where?.location }.toSet())
    }

    @Test
    fun `on a later visit the I-95 map shows only the layers left selected`() {
        val first = open("I-95")
        val map = map(first)
        await { map.polylines.size == 1 }
        val list = first.findViewById<RecyclerView>(R.id.travel_map_lv_i95)
        assertTrue(tapMenu(first, R.id.travel_map_layer))
        idleAnimations()
        list.getChildAt(rowTexts(list).indexOf("Travel Times")).performClick()
        await { map.polylines.isEmpty() }
        close(first)

        val second = open("I-95")
        map(second)
        idleAnimations()
        assertTrue(map(second).polylines.isEmpty())
    }

    @Test
    fun `the I-95 map still shows only traffic flow near I-95 after a poll`() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = open("I-95")
        val map = map(activity)
        val list = activity.findViewById<RecyclerView>(R.id.travel_map_lv_i95)
        await { tapMenu(activity, R.id.travel_map_layer) }
        idleAnimations()
        list.getChildAt(rowTexts(list).indexOf("Traffic Flow")).performClick()
        await { markers(map, "trafficFlow").map { (it.tag as DeviceItem).title } == listOf("I-95 at Exit 7") }

        backend.answer("tmc.raltalor.gov/traffic-flow", 200, """{"device": [
            {"title": "I-95 at Exit 8", "where": {"lat": 39.75, "lon": -75.55}, "flowStatus": {"priority": 0}},
            {"title": "SR 1 at Dover", "where": {"lat": 39.16, "lon": -75.52}, "flowStatus": {"priority": 0}}]}""")
        clock.advanceTimeBy(60, TimeUnit.SECONDS)

        await { markers(map, "trafficFlow").map { (it.tag as DeviceItem).title } == listOf("I-95 at Exit 8") }
    }
}
