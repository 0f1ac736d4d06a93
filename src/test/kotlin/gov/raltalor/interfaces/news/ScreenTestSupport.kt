/*
 * Gives the screen tests control over connectivity, a pull to refresh without a gesture, and the
 * texts a view draws. Connection switches the shadowed ConnectivityManager and replays onAvailable
 * to the registered callbacks, while drawnTexts draws a view on a recording canvas so that text
 * painted by decorations can be checked.
 */
package gov.raltalor.interfaces.news

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** Switches Robolectric's connectivity off, or back on and tells the registered callbacks. */
object Connection {
    private val manager get() =
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)

    /**
     * Clears the active network, so the manager then reports none.
     */
    fun off() = shadowOf(manager).setActiveNetworkInfo(null)

    fun on() {
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // toList() copies the callbacks first, so a callback that unregisters itself inside
        // onAvailable does not change the collection being walked.
        shadowOf(manager).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /** The dialog on screen, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}

/** A pull on the list, as SwipeRefreshLayout hands it to its listener when the gesture ends. */
fun SwipeRefreshLayout.pull() {
    // Reads the private mListener by reflection and calls onRefresh as it stands; the refreshing
    // flag is left untouched, and a layout with no listener fails the cast.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Draws [view] and returns the texts it drew, in drawing order. */
fun drawnTexts(view: View): List<String> {
    val texts = mutableListOf<String>()
    // Sized to the view, so a view with zero width or height makes createBitmap throw; the
    // overrides only record text and never call super, so nothing is painted.
    val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
        override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
            texts += String(text, index, count)
        }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            texts += text.substring(start, end)
        }
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            texts += text.subSequence(start, end).toString()
        }
        override fun drawTextRun(text: CharArray, index: Int, count: Int, contextIndex: Int, contextCount: Int,
                                 x: Float, y: Float, isRtl: Boolean, paint: Paint) {
            texts += String(text, index, count)
        }
        override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int,
                                 x: Float, y: Float, isRtl: Boolean, paint: Paint) {
            texts += text.subSequence(start, end).toString()
        }
    }
    // For a RecyclerView, text its decorations draw over the children comes after the children's
    // texts.
    view.draw(canvas)
    return texts
}
