/*
 * Opens the I-95 hub as the home tile does and checks its four feature rows: the first three start
 * the travel times, advisories and news screens with extras naming the I-95 caller, the fourth
 * opens a web sheet at the project page, and the header logo finishes the activity. tap() sends
 * real touch events, so the rows' own touch handling decides what opens.
 */
package gov.raltalor.interfaces.i95

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.news.RaltalorNewsActivity
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class I95ActivityTest : BackendTest() {

    /** Touches the screen at the middle of [view], as a finger does. */
    private fun tap(activity: Activity, view: View) {
        // Window coordinates plus half the view's size give its centre; a row at (40, 300) sized
        // 200 by 60 is touched at (140, 330).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down then up through the decor view, so the row is reached by hit testing as with a
            // finger; idling the main looper then runs any click the up event posted.
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the four rows open travel times, advisories, news and the project page, and the logo closes the hub`() {
        // Started as the home tile starts it, with no extras.
        val activity = Robolectric.buildActivity(I95Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), I95Activity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.i95_rv)
        // The rows as laid out once their pictures have loaded.
        await { !list.isLayoutRequested && list.childCount > 0 &&
            (0 until list.childCount).all { list.getChildAt(it).findViewById<ImageView>(R.id.i95_feature_image).drawable != null } }
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.i95_feature_name) }
        assertEquals(listOf("Travel Times", "Advisories", "News", "Project Information"), rows.map { it.text.toString() })

        // nextStartedActivity hands out each started intent once, so each tap is paired with the
        // intent it started.
        val opened = listOf(0, 1, 2).map { tap(activity, rows[it]); shadowOf(activity).nextStartedActivity }
        assertEquals(listOf(TravelMapMainActivity::class.java.name, RaltalorTravelAdvisory::class.java.name, RaltalorNewsActivity::class.java.name),
            opened.map { it.component!!.className })
        // Travel times get "feature", while advisories and news get "callingClass", each set to
        // "I-95".
        assertEquals("I-95", opened[0].getStringExtra("feature"))
        assertEquals(listOf("I-95", "I-95"), opened.drop(1).map { it.getStringExtra("callingClass") })

        tap(activity, rows[3])
        // The fourth row starts no activity; its sheet is a fragment, found by tag once its view
        // exists.
        await { activity.supportFragmentManager.findFragmentByTag("i95WebViewFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("i95WebViewFragment") as GenericWebviewFragment
        assertEquals("I-95 Project Info", sheet.requireView().findViewById<TextView>(R.id.webView_title).text)
        assertEquals("https://highway-project.example/",
            shadowOf(sheet.requireView().findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl)

        activity.findViewById<View>(R.id.app_header_logo).performClick()
        assertTrue(activity.isFinishing)
    }
}
