/*
 * Robolectric tests that each open the traffic map, switch one layer on by its label and ask for
 * that layer's markers along with the count the test expects. They check each marker's drawable,
 * then tap one to open a bottom sheet fragment found by its tag and look for texts in its view. A
 * few tests register their own backend answer before opening the map, so the layer loads that
 * data. The polling test swaps RxJava's computation and io schedulers, and the @After hook puts
 * them back.
 */
package gov.raltalor.interfaces.travelmap.layers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import gov.raltalor.R
import gov.raltalor.data.model.snow.vehicle.VehiclesItem
import gov.raltalor.data.repository.layers.models.railroad.RailRoadSignsItem
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSignItem
import gov.raltalor.utils.common.Utils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapLayersPart2Test : MapLayerTest() {

    /**
     * Formatted text of the epoch-millisecond value, built the same way the app formats times;
     * several sheets are expected to show exactly this string.
     */
    private val time = Utils.convertLongToTime(1700000000000)

    /**
     * The polling test installs a TestScheduler and a trampoline; without this reset, later tests
     * in the same JVM would keep running on that virtual clock.
     */
    @After
    fun realClock() = RxJavaPlugins.reset()

    @Test
    fun `hydrology stations open their sheet and elevations their info window`() {
        openTrafficMap()
        toggleLayer("Hydrology")
        val station = markers("hydrology", 1).single()
        assertShows(tap(station, "hydrologyDetailsBSFragment").requireView(),
            "Brandywine Creek at Wilmington", "New Castle", "3.2 ft", time)

        val elevation = markers("elevations", 1).single()
        assertIcon(R.drawable.water_level_present, elevation)
        map.clickMarker(elevation)
        assertShows(map.infoWindowView, "Market St gauge", "Possible water on road. Use caution when approaching")
    }

    @Test
    fun `red light cameras open their sheet`() {
        openTrafficMap()
        toggleLayer("Red Light Cameras")
        assertShows(tap(markers("rle", 1).single(), "rleDetailsBSFragment").requireView(),
            "US 13 at SR 273", "New Castle", "New Castle County Police")
    }

    @Test
    fun `message signs show the message icon or the blank one, and the sheet the HTML message`() {
        openTrafficMap()
        toggleLayer("Message Signs")
        // Keyed by title so the test does not depend on marker order; getValue throws if a title
        // is missing.
        val signs = markers("vms", 2).associateBy { (it.tag as VariableMessageSignItem).title }
        assertIcon(R.drawable.map_layer_vms_blank, signs.getValue("SR 1 SB at Dover"))
        val sign = signs.getValue("I-95 NB before Exit 5")
        assertIcon(R.drawable.map_layer_vms_msg, sign)
        // The test name calls the message HTML; the expected sheet text has its two lines split by
        // a newline.
        assertShows(tap(sign, "vmsDetailsBSFragment").requireView(), "I-95 NB before Exit 5", "CRASH AHEAD\nLEFT LANE CLOSED")
    }

    @Test
    fun `speed limit signs show the posted limit`() {
        openTrafficMap()
        toggleLayer("Variable Speed Limits")
        val sign = markers("vsl", 1).single()
        // The icon resource and the sheet text both carry the posted limit, 45.
        assertIcon(R.drawable.vsl_45, sign)
        assertShows(tap(sign, "vslDetailsBSFragment").requireView(), "I-495 NB at Exit 2", "45")
    }

    @Test
    fun `railroad crossings open their sheet`() {
        openTrafficMap()
        toggleLayer("Railroad Crossings")
        assertShows(tap(markers("railRoad", 1).single(), "railRoadDetailsBSFragment").requireView(),
            "SR 9 at Norfolk Southern", "Crossing Closed")
    }

    @Test
    fun `each railroad crossing state has its icon`() {
        // Registered before the map opens, so the railroad layer loads these three signs in place
        // of the default data: one open, one closed and one with any other message.
        backend.answer("tmc.raltalor.gov/railroad", 200, """{"signTypes": [{"signs": [
            {"title": "A", "message": "Crossing Open", "lat": 39.1, "lon": -75.1},
            {"title": "B", "message": "Crossing Closed", "lat": 39.2, "lon": -75.2},
            {"title": "C", "message": "Unknown", "lat": 39.3, "lon": -75.3}]}]}""")
        openTrafficMap()
        toggleLayer("Railroad Crossings")
        val crossings = markers("railRoad", 3).associateBy { (it.tag as RailRoadSignsItem).title }
        assertIcon(R.drawable.map_layer_railroad_xing_open, crossings.getValue("A"))
        assertIcon(R.drawable.map_layer_railroad_xing_closed, crossings.getValue("B"))
        assertIcon(R.drawable.map_layer_railroad_xing_unknown, crossings.getValue("C"))
    }

    @Test
    fun `water on roadway signs open their sheet`() {
        openTrafficMap()
        toggleLayer("Water on Roadway")
        val sign = markers("waterOnRoadway", 1).single()
        assertIcon(R.drawable.water_on_the_road_sign_present, sign)
        assertShows(tap(sign, "waterOnRoadwayDetailsBSFragment").requireView(), "SR 9 at New Castle", "On", time)
    }

    @Test
    fun `the woodland ferry opens its sheet`() {
        openTrafficMap()
        toggleLayer("Woodland Ferry")
        val ferry = markers("ferry", 1).single()
        assertIcon(R.drawable.map_layer_ferry_open, ferry)
        assertShows(tap(ferry, "ferryDetailsBSFragment").requireView(), "Woodland Ferry", "Open")
    }

    @Test
    fun `snow plows are drawn by heading or stopped and open their sheet`() {
        openTrafficMap()
        toggleLayer("Snow Plow Tracking")
        // Plows are keyed by name; one is expected with a heading icon, the other with the stopped
        // icon.
        val plows = markers("snowPlowTracking", 2).associateBy { (it.tag as VehiclesItem).name }
        assertIcon(R.drawable.map_snow_plow_heading_ne, plows.getValue("Plow 12"))
        assertIcon(R.drawable.map_snow_plow_stopped, plows.getValue("Plow 31"))
        // 1700000300000 is 300000 ms, five minutes, after the value behind time.
        assertShows(tap(plows.getValue("Plow 31"), "snowPlowTrackingDetailsBSFragment").requireView(),
            "Plow 31", "Currently stationary", Utils.convertLongToTime(1700000300000))
    }

    @Test
    fun `snow accumulations are drawn by level, show their own legend and open their sheet`() {
        openTrafficMap()
        toggleLayer("Snow Accumulations")
        val stations = markers("snowAccumulations", 2)
        // Indexed access relies on markers returning the stations in the order the layer added
        // them.
        assertIcon(R.drawable.map_snow_level_1, stations[0])
        assertIcon(R.drawable.map_snow_level_0, stations[1])
        // Turning this layer on shows the snow accumulation legend while the plow legend stays
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById<LinearLayout>(R.id.traffic_map_legend_snow_accumulation).visibility)
        assertEquals(View.GONE, activity.findViewById<LinearLayout>(R.id.traffic_map_legend_snow_plow_tracking).visibility)
        assertShows(tap(stations[0], "snowAccumulationsDetailsBSFragment").requireView(), "New Castle", "3.5", time)
    }

    @Test
    fun `a snow station without a total is drawn at level 0 and its sheet shows no amount`() {
        // The station has no total field; it is expected to get the level 0 icon and an empty
        // amount text rather than a zero.
        backend.answer("tmc.raltalor.gov/snow-accumulation", 200, """{"snowFlag": true, "count": 1, "stations": [
            {"id": "SA3", "title": "Georgetown", "where": {"lat": 38.69, "lon": -75.39, "county": {"name": "Sussex"}}}]}""")
        openTrafficMap()
        toggleLayer("Snow Accumulations")
        val station = markers("snowAccumulations", 1).single()
        assertIcon(R.drawable.map_snow_level_0, station)
        val sheet = tap(station, "snowAccumulationsDetailsBSFragment").requireView()
        assertShows(sheet, "Sussex")
        assertEquals("", sheet.findViewById<TextView>(R.id.traffic_snow_accumulation).text.toString())
    }

    @Test
    fun `electric charging stations open their sheet`() {
        openTrafficMap()
        toggleLayer("Electric Charging Stations")
        assertShows(tap(markers("electricStations", 1).single(), "electricStationsDetailsBSFragment").requireView(),
            "Christiana Mall Chargers", "Newark")
    }

    @Test
    fun `only truck lots are drawn, by availability, and open their sheet`() {
        openTrafficMap()
        toggleLayer("Truck Parking")
        val lot = markers("truckParking", 1).single()
        assertIcon(R.drawable.truck_parking_yellow, lot)
        // The address is expected as three lines joined by newlines.
        assertShows(tap(lot, "truckParkingDetailsBSFragment").requireView(),
            "LOT-7", "Smyrna Rest Area", "5500 DuPont Pkwy\nSmyrna\nDE, 19977", "4", "36", "40", "Few spots left", time)
    }

    @Test
    fun `waze alerts are pinned by their code and open their sheet`() {
        openTrafficMap()
        toggleLayer("Waze Reports")
        val alert = markers("waze", 1).single()
        // The pin drawable is expected to follow the alert's type and subtype, here hazard and
        // pothole.
        assertIcon(R.drawable.bluepin_logo_hazard_pothole, alert)
        assertShows(tap(alert, "wazeDetailsBSFragment").requireView(),
            "Hazard", "Pothole in right lane", "New Castle", "N Market St, Wilmington", "Waze", time)
    }

    @Test
    fun `a polled layer is fetched again on the next tick until it is deselected`() {
        val clock = TestScheduler()
        // Installed before the map opens, so anything the map schedules on the computation
        // scheduler from then on runs only when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        openTrafficMap()
        toggleLayer("Message Signs")
        markers("vms", 2)

        // This second answer replaces the two signs with one, so a refetch shows up as a single
        // marker with the new title.
        backend.answer("tmc.raltalor.gov/vms", 200, """{"signTypes": [{"signs": [
            {"title": "SR 1 NB at Smyrna", "message": "ICE ON BRIDGE", "lat": 39.3, "lon": -75.6}]}]}""")
        // Runs everything due within 60 virtual seconds synchronously. The marker check then shows
        // the layer was fetched again and redrawn with one sign.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertEquals("SR 1 NB at Smyrna", (markers("vms", 1).single().tag as VariableMessageSignItem).title)

        // The next poll's request runs at once; its answer waits on the main looper when the layer goes off.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        // The layer is switched off while the poll's answer is still waiting on the main looper.
        // The markers and legend must already be gone, and the late answer must not bring them
        // back.
        toggleLayer("Message Signs")
        markers("vms", 0)
        assertEquals(View.GONE, legend(R.id.traffic_map_legend_message_signs))
        // A further tick plus half a second of real time gives any leftover work a chance to run;
        // the layer must still hold no markers.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        Thread.sleep(500)
        markers("vms", 0)
    }
}
