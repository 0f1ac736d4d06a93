/*
 * Drives the live cameras map screen against the test backend and checks what a user sees: camera
 * markers after the fly-in, the sheet and player that a marker tap opens, favourites kept in
 * shared preferences, the my-location permission flow, and the messages for a non-normal or failed
 * camera answer. open() builds the activity and captures its GoogleMap from the fragment's async
 * callback, and openWithCameras() then also waits for both camera markers. tap() clicks a marker
 * by title and waits for the sheet to show that camera. Favourites are seeded and read in the same
 * preferences file, under "MFC_" plus the camera title, as "URL|latitude|longitude".
 */
package gov.raltalor.interfaces.home.livecamera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.utils.BitMapUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the favourite star's tint is read from its drawn pixels
class MapsActivityTest : BackendTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the live cameras screen as the home camera tile does and returns it with its map. */
    private fun open(): Pair<MapsActivity, GoogleMap> {
        val activity = Robolectric.buildActivity(MapsActivity::class.java, Intent(app, MapsActivity::class.java)).setup().get()
        var map: GoogleMap? = null
        // The callback only stores the map; the wait below holds until it has run, which makes the
        // !! on the return safe.
        activity.mapFragment.getMapAsync { map = it }
        await { map != null }
        return activity to map!!
    }

    /** Opens the screen and waits for the fly-in and the camera markers. */
    private fun openWithCameras(): Pair<MapsActivity, GoogleMap> {
        val (activity, map) = open()
        // The callers rely on exactly two cameras in the backend's default answer; with any other
        // count this wait never succeeds.
        await { map.markers.size == 2 && activity.mapsViewModel.getCameraUpdate() }
        return activity to map
    }

    /**
     * Collects texts depth-first through every ViewGroup; subclasses of TextView such as buttons
     * count too, and any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An exact, whole-text match against views in this activity's window only, so text in a
     * dialog's own window is not found.
     */
    private fun MapsActivity.shows(text: String) = text in texts(window.decorView)

    /** The colour at the centre of the favourite star as drawn. */
    private fun MapsActivity.starColour(): Int {
        val star = findViewById<ImageView>(R.id.favLiveVideoCamera).drawable
        // The drawable is stretched over a 24 by 24 bitmap, so (12, 12) is its centre, read as an
        // ARGB colour int.
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        star.setBounds(0, 0, 24, 24)
        star.draw(Canvas(bitmap))
        return bitmap.getPixel(12, 12)
    }

    private fun tap(activity: MapsActivity, map: GoogleMap, title: String) {
        // single throws if no marker, or more than one, has this title.
        map.clickMarker(map.markers.single { it.title == title })
        await { activity.findViewById<TextView>(R.id.liveVideoTitle).text == title }
    }

    /**
     * Read again on each access; the tests seed and check favourites here, so this must be the
     * file the activity uses.
     */
    private val favorites get() = app.getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)

    @Test
    fun `each camera gets a camera marker after the fly-in to the state`() {
        val (activity, map) = openWithCameras()

        assertEquals(LatLng(38.990771, -75.448487), map.cameraPosition.target)
        assertEquals(11f, map.cameraPosition.zoom)
        // The list is in marker order, so markers[1] below is the "US 13 at Route 404" marker.
        assertEquals(listOf("Route 1 at Route 8", "US 13 at Route 404"), map.markers.map { it.title })
        assertEquals(LatLng(38.69, -75.38), map.markers[1].position)
        val cameraIcon = BitMapUtil(activity).getBitmap(R.drawable.map_camera_on)
        // sameAs compares size, config and pixels, so every marker must carry the map_camera_on
        // drawable as BitMapUtil renders it.
        assertTrue(map.markers.all { it.icon.bitmap.sameAs(cameraIcon) })
    }

    @Test
    fun `tapping a camera opens the sheet with its title and favourite state and plays its Smooth Streaming URL, and close hides it`() {
        // Seeds this camera as a favourite before the screen opens, so the sheet must show it as
        // one.
        favorites.edit().putString("MFC_US 13 at Route 404", "http://localhost:9/cam202/Manifest|38.69|-75.38").commit()
        val (activity, map) = openWithCameras()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetBehavior.state)
        val progress = activity.findViewById<View>(R.id.videoProgress)
        // Hidden here so that VISIBLE after the tap proves the tap showed it.
        progress.visibility = View.GONE

        tap(activity, map, "US 13 at Route 404")

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.state)
        // A favourite's star is drawn holo_orange_dark; the non-favourite camera tapped next gets
        // white.
        assertEquals(activity.getColor(R.color.holo_orange_dark), activity.starColour())
        // The player holds the stream URL alone, the same as the first '|' field of the seeded
        // favourite.
        assertEquals("http://localhost:9/cam202/Manifest",
            activity.findViewById<PlayerView>(R.id.video_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(View.VISIBLE, progress.visibility)
        await { map.cameraPosition.target == LatLng(38.69, -75.38) }

        // Tapping another marker while the sheet is open swaps its content, star colour included.
        tap(activity, map, "Route 1 at Route 8")
        assertEquals(activity.getColor(R.color.white), activity.starColour())

        activity.findViewById<View>(R.id.liveVideoClose).performClick()
        await { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }
    }

    @Test
    fun `the star saves and removes a favourite and the favourites item shows only those`() {
        val (activity, map) = openWithCameras()
        tap(activity, map, "Route 1 at Route 8")
        val star = activity.findViewById<View>(R.id.favLiveVideoCamera)

        // The first click saves, in the same '|' format as the seeded favourite.
        star.performClick()
        await { activity.shows("Favorite Saved") }
        assertEquals("http://localhost:9/cam101/Manifest|39.16|-75.52", favorites.getString("MFC_Route 1 at Route 8", null))

        // The favourites menu item toggles: the first click leaves only favourite markers, placed
        // at their stored position, and the second brings back all cameras.
        shadowOf(activity).clickMenuItem(R.id.map_favorite_camera)
        await { map.markers.map { it.title } == listOf("Route 1 at Route 8") }
        assertEquals(LatLng(39.16, -75.52), map.markers[0].position)

        shadowOf(activity).clickMenuItem(R.id.map_favorite_camera)
        await { map.markers.size == 2 }

        // The second star click removes the key altogether rather than blanking it.
        star.performClick()
        await { activity.shows("Favorite removed") }
        assertFalse(favorites.contains("MFC_Route 1 at Route 8"))

        // With no favourites left the toggle shows a message and an empty map, not the full camera
        // list.
        shadowOf(activity).clickMenuItem(R.id.map_favorite_camera)
        await { activity.shows("No favorite cameras are found to be displayed") }
        assertEquals(0, map.markers.size)
    }

    @Test
    fun `my location marks the current location after the permission and offers a retry when it is denied`() {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled with a last known fix, so the activity can obtain a position without
        // hardware.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.74; longitude = -75.55; time = System.currentTimeMillis()
        })

        // denied, with a rationale: the dialog asks again
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val (activity, map) = openWithCameras()
        // Without the permission the tap requests it; the request is captured so it can be
        // answered by hand.
        activity.binding.mapLocFab.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // answered as the system does: the request is no longer pending, then the result
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        // The denial goes in with the captured request code, then the looper is idled so the
        // dialog it raises is showing.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button must issue a new request, a different object, asking for fine
        // location alone.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(request, shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // granted: a marker at the location and the camera moves there
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.binding.mapLocFab.performClick()
        // Three markers: the two cameras plus one at the last known fix, with the map camera moved
        // there.
        await { map.markers.size == 3 && map.cameraPosition.target == LatLng(39.74, -75.55) }
        val locationIcon = BitMapUtil(activity).getBitmap(R.drawable.location)
        assertTrue(map.markers.single { it.position == LatLng(39.74, -75.55) }.icon.bitmap.sameAs(locationIcon))
        // the location marker is no camera: a tap on it opens no sheet
        map.clickMarker(map.markers.single { it.position == LatLng(39.74, -75.55) })
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetBehavior.state)
    }

    @Test
    fun `a camera server answer other than normal reaches the user with its message`() {
        // A 200 answer whose status is "maintenance" and which carries no cameras; the screen must
        // show its message field.
        backend.answer("api.roadcams.example/cameras", 200, """{"cameraCount": 0, "cameraHash": "", "message": "Cameras are offline",
            "status": "maintenance", "timestamp": "", "timestampMS": "0", "uid": "", "version": "1", "videoCameras": []}""")
        val (activity, map) = open()

        await { activity.shows("Cameras are offline") }
        assertEquals(0, map.markers.size)
    }

    @Test
    fun `a failed camera request tells the user the cameras can't be had`() {
        // A 500 with no body; the screen shows its own text, as there is no server message.
        backend.answer("api.roadcams.example/cameras", 500)
        val (activity, map) = open()

        await { activity.shows("Can't get the cameras") }
        assertEquals(0, map.markers.size)
    }
}
