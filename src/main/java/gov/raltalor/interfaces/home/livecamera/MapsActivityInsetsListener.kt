/*
 * Applies window insets to MapsActivity's map and bottom sheet. The map gets bottom padding equal
 * to the system-bar inset once the fragment's map is ready. The sheet's peek height becomes the
 * height passed in plus the bottom system-gesture inset, so the collapsed sheet clears the gesture
 * area.
 */
package gov.raltalor.interfaces.home.livecamera

import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.maps.android.ktx.awaitMap
import kotlinx.coroutines.launch

internal class MapsActivityInsetsListener(private val activity:MapsActivity,private val originalPeekHeight:Int): (View, WindowInsetsCompat, ViewPaddingState) -> Unit {
    override fun invoke(view: View, systemInset: WindowInsetsCompat, viewState: ViewPaddingState) {
        val systemBarInsets = systemInset.getInsets(WindowInsetsCompat.Type.systemBars())


        Log.d("MAPSACTIVITY-SYSTEMBARS", "System Bars =========>" + systemBarInsets)
        println("System Bars =========>" + systemBarInsets)
        // Runs in lifecycleScope because awaitMap suspends until the map exists. It is cancelled
        // with the activity's lifecycle, so padding is set only on a live map.
        activity.lifecycleScope.launch {
            val googleMap = activity.mapFragment.awaitMap()
            googleMap.setPadding(0, 0, 0, systemBarInsets.bottom)
        }

        val gestureInsets = systemInset.getInsets(WindowInsetsCompat.Type.systemGestures())
        println("bottomSheetBehavior.peekHeight before gestureInsets.bottom calculation=======> ${activity.bottomSheetBehavior.peekHeight}")
        Log.d("MAPSACTIVITY_GESTURE", "bottomSheetBehavior.peekHeight before gestureInsets.bottom ${gestureInsets} calculation=======> ${activity.bottomSheetBehavior.peekHeight}")
        // Built from the stored original height, not the current peekHeight, so repeated inset
        // callbacks do not add up. Example: 200 plus a 48 inset gives 248 each time.
        activity.bottomSheetBehavior.peekHeight = originalPeekHeight + gestureInsets.bottom
        Log.d("MAPSACTIVITY_GESTURE", "bottomSheetBehavior.peekHeight after gestureInsets.bottom calculation=======> ${activity.bottomSheetBehavior.peekHeight}")
        println("bottomSheetBehavior.peekHeight after gestureInsets.bottom calculation=======> ${activity.bottomSheetBehavior.peekHeight}")
    }
}

internal fun onStartInsetsListener(activity: MapsActivity, peekHeight: Int) = MapsActivityInsetsListener(activity, peekHeight)
