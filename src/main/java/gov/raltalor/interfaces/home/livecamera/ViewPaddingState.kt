package gov.raltalor.interfaces.home.livecamera

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps start and end apart from left and right, so all six values are held at once.
 */
data class ViewPaddingState(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val start: Int,
    val end: Int
)

/**
 * Hands each window insets pass to [f], with the view's padding as it was before any insets.
 */
fun doOnApplyWindowInsets(view: View, f: (View, WindowInsetsCompat, ViewPaddingState) -> Unit) {
    val initialPadding = ViewPaddingState(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom, view.paddingStart, view.paddingEnd)
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> f(v, insets, initialPadding); insets }
    ViewCompat.requestApplyInsets(view)
}
