package gov.raltalor.interfaces.travelmap.layers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.fragments.BaseMapFragment
import gov.raltalor.utils.BitMapUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The traffic map as the home tile opens it, driven as a user does: the layer menu, taps on the
 * map stand-in's markers, and the texts of the detail sheet a tap opens.
 */
abstract class MapLayerTest : BackendTest() {

    lateinit var activity: TravelMapMainActivity
    lateinit var mapFragment: BaseMapFragment
    lateinit var map: GoogleMap

    @Before
    fun freshStart() = MapLayerCollection.cleanupSharedInstance()

    @After
    fun closeMap() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
    }

    lateinit var controller: ActivityController<TravelMapMainActivity>

    /** Opens the map as the home tile does, or with "I-95" as the I-95 hub does. */
    fun openTrafficMap(feature: String = "mapLayer") {
        val intent = Intent(RuntimeEnvironment.getApplication(), TravelMapMainActivity::class.java)
            .putExtra("feature", feature)
        controller = Robolectric.buildActivity(TravelMapMainActivity::class.java, intent).setup()
        activity = controller.get()
        await { activity.supportFragmentManager.findFragmentById(R.id.travelMapContainer) is BaseMapFragment }
        mapFragment = activity.supportFragmentManager.findFragmentById(R.id.travelMapContainer) as BaseMapFragment
        var ready: GoogleMap? = null
        mapFragment.getMapAsync { ready = it }
        await { ready != null }
        map = ready!!
    }

    val menu get() = activity.findViewById<Toolbar>(R.id.travel_map_toolbar).menu

    /** Taps a toolbar item, once it is enabled. */
    fun tapMenu(id: Int) {
        await { menu.findItem(id)?.isEnabled == true }
        assertTrue(menu.performIdentifierAction(id, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The layer list of the map on screen: the I-95 map has its own. */
    val layerList: RecyclerView get() = activity.findViewById(
        if (activity.intent.getStringExtra("feature") == "I-95") R.id.travel_map_lv_i95 else R.id.travel_map_lv)

    /** The rows of the layer list, all laid out. */
    fun layerRows(): List<View> {
        layerList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        layerList.layout(0, 0, 1080, layerList.measuredHeight)
        return (0 until layerList.childCount).map { layerList.getChildAt(it) }
    }

    fun rowName(row: View) = row.findViewById<TextView>(R.id.menu_item_textview).text.toString()

    /** Opens the layer menu and taps the row of the layer named [displayName]. */
    fun toggleLayer(displayName: String) {
        if (layerList.visibility != View.VISIBLE) tapMenu(R.id.travel_map_layer)
        layerRows().first { rowName(it) == displayName }.performClick()
    }

    fun legend(id: Int) = activity.findViewById<View>(id).visibility

    /** The markers of one layer (their snippet is the layer key), once it has drawn [count]. */
    fun markers(layer: String, count: Int): List<Marker> {
        await { map.markers.count { it.snippet == layer } == count }
        return map.markers.filter { it.snippet == layer }
    }

    /** Taps [marker] and returns the detail sheet it opens (shown with the tag [sheetTag]). */
    fun tap(marker: Marker, sheetTag: String): DialogFragment {
        map.clickMarker(marker)
        return sheet(sheetTag)
    }

    fun sheet(tag: String): DialogFragment {
        await { (mapFragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return mapFragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    fun assertShows(view: View, vararg expected: String) {
        val shown = texts(view)
        expected.forEach { assertTrue("\"$it\" not in $shown", it in shown) }
    }

    /** Checks that [marker] carries the icon the layer draws from [drawable]. */
    fun assertIcon(@DrawableRes drawable: Int, marker: Marker) {
        if (marker.icon.resourceId != 0) assertEquals(drawable, marker.icon.resourceId)
        else assertTrue(
            "icon is not ${activity.resources.getResourceEntryName(drawable)}",
            marker.icon.bitmap.sameAs(BitMapUtil(activity).getBitmap(drawable))
        )
    }
}
