/*
 * Checks each map layer's drawing and detail sheets on the home map. A test selects one layer,
 * waits for its markers by snippet key and compares icons with assertIcon. It then taps a marker
 * or polyline to open the layer's sheet, found by tag in the map fragment's child fragment
 * manager, and assertShows searches the sheet's visible texts. Tabbed sheets are ViewPagers whose
 * pages exist only once created, so tests wait for a child count first. Camera tests store
 * favourites in "CAMERA_PREFS" as "MFC_" plus the camera title mapped to "url|lat|lon", and find
 * the player through a recursive PlayerView search.
 */
package gov.raltalor.interfaces.travelmap.layers

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import gov.raltalor.data.repository.layers.models.livecamera.VideoCamerasItem
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionItemData
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.utils.common.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MapLayersPart1Test : MapLayerTest() {

    /**
     * The text Utils.convertLongToTime gives for 1700000000000, the timestamp the test data uses;
     * sheets show their times in this form.
     */
    private val time = Utils.convertLongToTime(1700000000000)

    @Test
    fun `advisories are drawn with the icon of their type and a tap shows the advisory`() {
        openTrafficMap()
        toggleLayer("Advisories")
        // Keyed by advisory type code so each icon check names its type; the four markers carry
        // the four codes checked below.
        val markers = markers("advisory", 4).associateBy { (it.tag as AdvisoriesItem).type?.code }
        assertIcon(R.drawable.advisory_construction, markers.getValue("C"))
        assertIcon(R.drawable.advisory_incidents, markers.getValue("I"))
        assertIcon(R.drawable.advisory_weather_special_events, markers.getValue("W"))
        assertIcon(R.drawable.advisory_road_closure, markers.getValue("RC"))
        assertEquals(View.VISIBLE, legend(R.id.traffic_map_legend_advisories))
        // Selecting the layer must log a SELECT_CONTENT analytics event whose item name is
        // "advisories"; last() takes the latest event logged.
        val event = FirebaseAnalytics.getInstance(activity).loggedEvents.last()
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.first)
        assertEquals("advisories", event.second?.getString(FirebaseAnalytics.Param.ITEM_NAME))

        val sheet = tap(markers.getValue("C"), "advisoryDetailsBSFragment")
        // assertShows only needs each string to appear among the sheet's visible texts, in any
        // order.
        assertShows(sheet.requireView(), "Construction", "I-95 NB at Exit 6", "New Castle", "Right lane closed", "Minor delays", time)
    }

    @Test
    fun `restrictions with a position are drawn and a tap shows their restriction and contact tabs`() {
        openTrafficMap()
        toggleLayer("Restrictions")
        // The third restriction has no latitude: it is not drawn.
        val markers = markers("restrictions", 2)
        // Markers come in restriction id order, 1 then 2.
        assertEquals(listOf(1, 2), markers.map { (it.tag as RestrictionItemData).strId })

        val sheet = tap(markers[0], "restrictionsDetailsBSFragment")
        val pager = sheet.requireView().findViewById<ViewPager>(R.id.restrictionsViewPager)
        // A ViewPager creates its pages after layout, so the test waits for both pages before
        // reading titles and texts.
        await { pager.childCount == 2 }
        assertEquals(listOf("RESTRICTIONS", "CONTACT"), (0..1).map { pager.adapter!!.getPageTitle(it).toString() })
        // texts walks every visible child, so the texts of both pages are searched together.
        assertShows(pager, "Bridge 1-123 deck repair", "I-95 at Brandywine River", "New Castle", "Lane closure", "Scheduled Lane closure")
    }

    @Test
    fun `traffic flow devices are drawn by status and a tap shows one tab per station`() {
        openTrafficMap()
        toggleLayer("Traffic Flow")
        val markers = markers("trafficFlow", 2).associateBy { (it.tag as DeviceItem).title }
        // The icon level follows each device's flow status: level 3 for the I-95 device and level
        // 10 for SR 1.
        assertIcon(R.drawable.map_traffic_flow_level_3, markers.getValue("I-95 at Exit 7"))
        assertIcon(R.drawable.map_traffic_flow_level_10, markers.getValue("SR 1 at Smyrna"))

        val sheet = tap(markers.getValue("I-95 at Exit 7"), "trafficFlowDetailsBSFragment")
        val pager = sheet.requireView().findViewById<ViewPager>(R.id.restrictionsViewPager)
        await { pager.childCount == 2 }
        // There is one tab per station, titled by its direction.
        assertEquals(listOf("NORTH", "SOUTH"), (0..1).map { pager.adapter!!.getPageTitle(it).toString() })
        assertShows(sheet.requireView(), "Traffic Flow Details")
        // Only the first page is checked for the station's speed, volume and time texts.
        assertShows(pager.getChildAt(0), "I-95 at Exit 7", "Moderate", "48 mph", "120 vehicles", "1,440 vehicles", time)

        // a station of an unlisted direction, without a flow status, gets a tab of its own code
        sheet.requireView().findViewById<View>(R.id.restrictionsClose).performClick()
        backend.answer("tmc.raltalor.gov/traffic-flow", 200, """{"device": [{"title": "SR 141 at Exit 5",
            "where": {"lat": 39.7, "lon": -75.6}, "flowStatus": {"priority": 0}, "station": [
            {"direction": "NB", "flowStatus": {"name": "Free Flow", "colorCode": "#00FF00"}, "timestamp": {"ms": 1700000000000}},
            {"direction": "2WAY", "timestamp": {"ms": 1700000000000}}]}]}""")
        // The manual refresh reloads Traffic Flow from the new answer, which leaves one marker.
        tapMenu(R.id.layerManualRefresh)
        val twoWay = tap(markers("trafficFlow", 1).single(), "trafficFlowDetailsBSFragment")
        val twoWayPager = twoWay.requireView().findViewById<ViewPager>(R.id.restrictionsViewPager)
        await { twoWayPager.childCount == 2 }
        // NB becomes NORTH, while 2WAY, which has no flow status, keeps its code as its tab title.
        assertEquals(listOf("NORTH", "2WAY"), (0..1).map { twoWayPager.adapter!!.getPageTitle(it).toString() })
    }

    @Test
    fun `travel times draw the segment in its colour and info points, and each opens its sheet`() {
        openTrafficMap()
        toggleLayer("Travel Times")
        await { map.polylines.size == 1 }
        val line = map.polylines.single()
        // 0xFF00FF00 is a Long literal in Kotlin, so toInt() is needed to compare it with the
        // polyline's Int ARGB colour.
        assertEquals(0xFF00FF00.toInt(), line.color)
        // off the I-95 map every point of the segment is drawn
        assertEquals(3, line.points.size)

        // Tapping the line opens the travel times sheet for the segment.
        map.clickPolyline(line)
        assertShows(sheet("TravelTimesDetailsBSFragment").requireView(),
            "I-95 NB Exit 5 to Exit 8", "8 min (45 mph)", "6 min", time)

        val info = tap(markers("travelTimesInfo", 1).single(), "travelTimesInfoDetailsBSFragment")
        // The info point lists each destination with its time.
        assertShows(info.requireView(), "I-95 NB at Exit 5", "To Exit 8", "8 min", "To PA line", "14 min")
    }

    @Test
    fun `roadway weather stations open their current, 24-hour and surface tabs`() {
        openTrafficMap()
        toggleLayer("Roadway Weather")
        val marker = markers("trafficRoadwayWeather", 1).single()
        assertIcon(R.drawable.map_weather_wet, marker)

        val sheet = tap(marker, "trafficRoadwayWeatherDetailsBSFragment")
        val pager = sheet.requireView().findViewById<ViewPager>(R.id.roadwayWeatherViewPager)
        // There are three tab titles but only two pages are awaited: with ViewPager's default
        // offscreen limit of 1, page 0 and its neighbour are built.
        assertEquals(listOf("CURRENT", "24Hr AVG", "SURFACE"), (0..2).map { pager.adapter!!.getPageTitle(it).toString() })
        await { pager.childCount == 2 }
        assertShows(pager, "I-95 at Newport", "34.50° F", "36.20° F", time)

        // Moving to the surface tab creates page 2; its texts appear only after that, which is why
        // the test waits for "NB lane 1".
        pager.currentItem = 2
        await { texts(pager).contains("NB lane 1") }
        assertShows(pager, "33.10° F", "40.00° F")
    }

    @Test
    fun `a camera plays its stream and its star saves and removes the favourite`() {
        openTrafficMap()
        toggleLayer("Traffic Cameras")
        val marker = markers("trafficCameras", 2).first { (it.tag as VideoCamerasItem).id == "CAM101" }

        val sheet = tap(marker, "trafficCamerasDetailsBSFragment")
        assertShows(sheet.requireView(), "I-95 @ Exit 6")
        // playing reads the URI of the player's current media item, which is the camera's stream
        // URL.
        assertEquals("http://localhost:9/cam101/Manifest", playing(sheet))
        // leaving the screen pauses the stream and coming back plays it again
        val player = findPlayerView(sheet.requireView())!!.player!!
        controller.pause()
        // Pausing the activity must clear playWhenReady, and resuming must set it again on the
        // same player instance.
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)

        val prefs = activity.getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
        val star = sheet.requireView().findViewById<AppCompatToggleButton>(R.id.favLiveVideoCamera)
        star.performClick()
        // The star stores "url|lat|lon" under "MFC_" plus the camera title, and a second click
        // deletes the key.
        assertEquals("http://localhost:9/cam101/Manifest|39.748|-75.55", prefs.getString("MFC_I-95 @ Exit 6", null))
        assertEquals(activity.getString(R.string.favorite_camera_add), ShadowToast.getTextOfLatestToast())
        star.performClick()
        assertNull(prefs.getString("MFC_I-95 @ Exit 6", null))
    }

    @Test
    fun `favourite cameras are listed, play their stream and can be removed`() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
        prefs.edit().putString("MFC_SR 1 @ Dover", "http://localhost:9/cam205/Manifest|39.1582|-75.5244").commit()
        openTrafficMap()

        val sheet = openFavourites(1)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.favCameraRecyclerView)
        // Each row is a TextView holding the saved title without its "MFC_" prefix.
        val row = list.getChildAt(0) as TextView
        assertEquals("SR 1 @ Dover", row.text.toString())

        row.performClick()
        // Clicking the row plays the URL part of the saved value, the part before the first '|'.
        assertEquals("http://localhost:9/cam205/Manifest", playing(sheet))

        sheet.requireView().findViewById<View>(R.id.favLiveVideoCameraBtn).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removal after the row was chosen closes the sheet and deletes that camera's
        // key.
        await { activity.supportFragmentManager.findFragmentByTag("favCameraFragment") == null }
        assertNull(prefs.getString("MFC_SR 1 @ Dover", null))
    }

    @Test
    fun `a favourite camera's stream pauses and stops with the screen, plays again on return and stays off once closed`() {
        // a server that takes the connection and never answers, so the stream stays buffering
        ServerSocket(0).use { server ->
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
            // The stream points at the port the socket is bound to; ServerSocket(0) lets the
            // system pick a free one.
            prefs.edit().putString("MFC_SR 1 @ Dover", "http://localhost:${server.localPort}/cam205/Manifest|39.1582|-75.5244").commit()
            openTrafficMap()
            val sheet = openFavourites(1)
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.favCameraRecyclerView)
            list.getChildAt(0).performClick()
            val player = findPlayerView(sheet.requireView())!!.player!!

            controller.pause()
            assertFalse(player.playWhenReady)
            controller.stop()
            // Stopping the activity must take the player to STATE_IDLE, not only pause it.
            assertEquals(Player.STATE_IDLE, player.playbackState)
            controller.restart().resume()
            assertTrue(player.playWhenReady)
            // Restarting brings the player back to BUFFERING, where it stays because the server
            // never answers.
            assertEquals(Player.STATE_BUFFERING, player.playbackState)

            sheet.requireView().findViewById<View>(R.id.favCameraPlayerClose).performClick()
            // The sheet's close button also leaves the player idle.
            assertEquals(Player.STATE_IDLE, player.playbackState)
            controller.pause().resume()
            // After the sheet is closed, a pause and resume of the screen must not start the
            // stream again.
            assertEquals(Player.STATE_IDLE, player.playbackState)
        }
    }

    @Test
    fun `confirming removal with no favourite camera chosen keeps every favourite`() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
        prefs.edit().putString("MFC_SR 1 @ Dover", "http://localhost:9/cam205/Manifest|39.1582|-75.5244")
            .putString("MFC_I-95 @ Exit 6", "http://localhost:9/cam101/Manifest|39.748|-75.55").commit()
        openTrafficMap()

        val sheet = openFavourites(2)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.favCameraRecyclerView)

        sheet.requireView().findViewById<View>(R.id.favLiveVideoCameraBtn).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With no row chosen, confirming shows the favorite_camera_remove toast, and both rows and
        // both keys stay.
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.favorite_camera_remove) }
        assertEquals(2, list.adapter!!.itemCount)
        // prefs.all lists every key in the file; only the "MFC_" keys are favourites here.
        assertEquals(setOf("MFC_SR 1 @ Dover", "MFC_I-95 @ Exit 6"), prefs.all.keys.filter { it.startsWith("MFC_") }.toSet())
    }

    @Test
    fun `without favourite cameras the favourites button only says so`() {
        openTrafficMap()
        tapMenu(R.id.map_favorite_camera)
        // The literal toast text is checked, and no favourites sheet may be added.
        assertEquals("No Favorite Camera Exist", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("favCameraFragment"))
    }

    /** Opens the favourite cameras sheet from the toolbar, once its list shows [rows] rows. */
    private fun openFavourites(rows: Int): DialogFragment {
        tapMenu(R.id.map_favorite_camera)
        // The favourites sheet lives in the activity's fragment manager, unlike the marker sheets,
        // which live in the map fragment's.
        await { (activity.supportFragmentManager.findFragmentByTag("favCameraFragment") as DialogFragment?)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("favCameraFragment") as DialogFragment
        // childCount counts laid-out rows, so rows must be the full list length and every row must
        // fit on screen.
        await { sheet.requireView().findViewById<RecyclerView>(R.id.favCameraRecyclerView).childCount == rows }
        return sheet
    }

    /** The stream URL the sheet's player view plays. */
    private fun playing(sheet: DialogFragment): String? {
        // The PlayerView must exist, but its player may be null, which gives a null URL.
        val player = findPlayerView(sheet.requireView())!!.player
        return player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    /**
     * Searches depth-first in child order; the lazy sequence stops at the first PlayerView it
     * finds.
     */
    private fun findPlayerView(view: View): PlayerView? =
        view as? PlayerView ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).asSequence().mapNotNull { findPlayerView(group.getChildAt(it)) }.firstOrNull()
        }
}
