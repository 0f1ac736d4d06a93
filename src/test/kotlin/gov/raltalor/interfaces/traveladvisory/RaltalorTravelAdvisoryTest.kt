/*
 * Checks the travel advisory list against backend answers set with backend.answer. Advisories are
 * grouped under county header rows, each row showing "type: place" and a time formatted by
 * Utils.convertLongToTime. Loading is asynchronous, so tests use await for the adapter to reach a
 * row count before reading it. Rows are built by binding every adapter position directly, so the
 * checks don't depend on what is on screen. Pull-to-refresh, a failing reload held on a
 * TestScheduler, the detail web sheet and the I-95 caller's filtering are each driven as a user
 * would drive them.
 */
package gov.raltalor.interfaces.traveladvisory

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.news.drawnTexts
import gov.raltalor.interfaces.news.pull
import gov.raltalor.utils.common.Utils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RaltalorTravelAdvisoryTest : BackendTest() {

    /** Starts the screen as the caller does: the home tile sends "HomeScreen", the I-95 hub "I-95". */
    private fun start(callingClass: String = "HomeScreen"): RaltalorTravelAdvisory =
        Robolectric.buildActivity(RaltalorTravelAdvisory::class.java,
            Intent(RuntimeEnvironment.getApplication(), RaltalorTravelAdvisory::class.java)
                .putExtra("callingClass", callingClass)).setup().get()

    @After
    fun realClock() = RxJavaPlugins.reset()

    /**
     * The helpers below create a holder for each position with that position's view type, so
     * header and advisory rows each get their own layout; the views are never attached to the
     * list.
     */
    private val RaltalorTravelAdvisory.list get() = travelAdvisoryBinding.travelAdvisoryRecyclerView

    /** The views of all rows as the adapter makes them (not all fit on screen). */
    private fun RaltalorTravelAdvisory.rowViews(): List<View> = list.adapter!!.let { adapter ->
        (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    /** The rows: a header's county, or an advisory's "text|time". */
    private fun RaltalorTravelAdvisory.rows(): List<String> = rowViews().map { row ->
        row.findViewById<TextView>(R.id.newsHeader)?.text?.toString()
            ?: "${row.findViewById<TextView>(R.id.newsListItem).text}|${row.findViewById<TextView>(R.id.newsUpdatedDate).text}"
    }

    @Test
    fun `advisories come grouped by county with type, place and time, a pull reloads, an empty answer says so and a failed one stops the spinner`() {
        val activity = start()
        assertEquals("Travel Advisory", activity.travelAdvisoryBinding.advisoryAppHeaderText.text)
        // With the default answer there are seven rows, county headers and advisories together.
        await { activity.list.adapter!!.itemCount == 7 }
        val rows = activity.rows()
        // Finding the header by its text keeps the test independent of county order; the two rows
        // after it are that county's advisories, in the order shown.
        val newCastle = rows.indexOf("New Castle")
        assertEquals(listOf("Construction: I-95 NB at Exit 6|${Utils.convertLongToTime(1700000000000)}",
            "Incident: I-95 SB at Exit 9|${Utils.convertLongToTime(1700000600000)}"), rows.subList(newCastle + 1, newCastle + 3))
        assertEquals("Weather: SR 1 at Dover|${Utils.convertLongToTime(1700001200000)}", rows[rows.indexOf("Kent") + 1])
        // The header drawn over the list is the top group's.
        assertEquals(rows[0], drawnTexts(activity.list).last())

        // Replaces the answer with an empty list; after the pull, the screen must show the
        // no-advisory text, stop the spinner and drop every row.
        backend.answer("tmc.raltalor.gov/advisories", 200, """{"advisories": []}""")
        activity.travelAdvisoryBinding.travelAdvisorySwipeRefreshLayout.pull()
        await { activity.travelAdvisoryBinding.noAdvisoryTextview.visibility == View.VISIBLE }
        assertFalse(activity.travelAdvisoryBinding.travelAdvisorySwipeRefreshLayout.isRefreshing)
        assertEquals(0, activity.list.adapter!!.itemCount)
        // The next frame draws the list with its sticky header over it.
        drawnTexts(activity.list)

        // The request of the next pull waits on a test clock; when it fails the spinner stops.
        val io = TestScheduler()
        // Schedulers.io() consults this handler on every call, so only work subscribed from now
        // on, which is this pull's request, waits on the test clock.
        RxJavaPlugins.setIoSchedulerHandler { io }
        backend.answer("tmc.raltalor.gov/advisories", 500)
        val spinner = activity.travelAdvisoryBinding.travelAdvisorySwipeRefreshLayout
        spinner.pull()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The spinner is still refreshing after 100 ms of looper time because the request has not
        // run yet. triggerActions runs it, the request gets the 500 answer, and the spinner stops
        // once the main looper catches up.
        assertTrue(spinner.isRefreshing)
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(spinner.isRefreshing)
    }

    @Test
    fun `tapping an advisory opens the Advisory Details sheet at its link`() {
        val activity = start()
        await { activity.list.adapter!!.itemCount == 7 }
        val rows = activity.rows()
        // Position header + 2 is the second New Castle advisory, the "I-95 SB at Exit 9" row from
        // the first test.
        activity.rowViews()[rows.indexOf("New Castle") + 2].findViewById<View>(R.id.newsCardView).performClick()

        await { activity.supportFragmentManager.findFragmentByTag("advisoryWebViewFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("advisoryWebViewFragment") as GenericWebviewFragment
        assertEquals("Advisory Details", sheet.requireView().findViewById<TextView>(R.id.webView_title).text)
        // The sheet's web view must load that advisory's own link, which is read back through
        // Robolectric's WebView shadow.
        assertEquals("https://raltalor.gov/advisories/102",
            shadowOf(sheet.requireView().findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl)
    }

    @Test
    fun `from the I-95 hub only the advisories near I-95 are listed`() {
        // the server's list also holds an advisory without a place
        val advisories = javaClass.getResource("/backend/tmc.raltalor.gov/advisories.json")!!.readText()
        // replaceFirst puts an advisory holding only an "effect" right after the first '[' in the
        // file, so that bracket must open the advisories array.
        backend.answer("tmc.raltalor.gov/advisories", 200, advisories.replaceFirst("[", """[{"effect": "Road closed"},"""))
        val activity = start("I-95")
        // Three rows: the New Castle header and its two I-95 advisories. The placeless advisory
        // and Kent's SR 1 advisory are left out, and the Kent header goes with them.
        await { activity.list.adapter!!.itemCount == 3 }
        assertEquals(listOf("New Castle", "Construction: I-95 NB at Exit 6", "Incident: I-95 SB at Exit 9"),
            activity.rows().map { it.substringBefore('|') })
    }
}
