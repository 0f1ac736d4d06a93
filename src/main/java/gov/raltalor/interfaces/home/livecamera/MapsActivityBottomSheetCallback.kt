/*
 * Reacts to MapsActivity's bottom sheet moving. It pauses the view model's player when the sheet
 * collapses or sits low, hides the button group past 20% of its slide, and otherwise lifts the
 * location button to clear the sheet.
 */
package gov.raltalor.interfaces.home.livecamera

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapsActivityBottomSheetCallback(private val activity: MapsActivity):BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, state: Int) {
        if(state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_HIDDEN) {
            if(state == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.mapsViewModel.stopMediaPlayer()
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if(slideOffset> 0.2F) {
            activity.binding.mapFabRoot.isVisible = false
        } else {
            activity.binding.mapFabRoot.isVisible = true
            // Example: sheet top 1500, base margin 48 and button bottom 1600 give -148, so the
            // shift is -168. A sheet far below is capped at 0, leaving only the -20 shift.
            val computerSpace = ((bottomSheet.top - activity.fabBaseMarginBottom) - activity.binding.mapLocFab.bottom).coerceAtMost(0)
            activity.binding.mapLocFab.translationY = computerSpace.toFloat()-20F
            activity.mapsViewModel.stopMediaPlayer()
        }

    }
}

fun onStartBottomSheetCallback(activity: MapsActivity) = MapsActivityBottomSheetCallback(activity)
