/*
 * Covers the news screen against canned backend answers: grouping under county headers with a
 * sticky header drawn by the list's decoration, pull to refresh and the empty text, a tap opening
 * the details web sheet, the I-95 filter chosen by the callingClass extra, and loading held back
 * until the connection returns. rows() reads what the list shows, a header row as its county and a
 * release row as "title|date", and the tests compare those strings.
 */
package gov.raltalor.interfaces.news

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.GenericWebviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RaltalorNewsActivityTest : BackendTest() {

    /** Starts the news screen as the caller does: the home tile, or the I-95 hub with "I-95". */
    private fun start(callingClass: String = "RaltalorNewsActivity"): RaltalorNewsActivity =
        Robolectric.buildActivity(RaltalorNewsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RaltalorNewsActivity::class.java)
                .putExtra("callingClass", callingClass)).setup().get()

    private val RaltalorNewsActivity.list get() = newsBinding.newsRecyclerView

    /** Texts of the rows on screen: a header's county, or a release's "title|date". */
    private fun RaltalorNewsActivity.rows(): List<String> = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        row.findViewById<TextView>(R.id.newsHeader)?.text?.toString()
            ?: "${row.findViewById<TextView>(R.id.newsListItem).text}|${row.findViewById<TextView>(R.id.newsUpdatedDate).text}"
    }

    @Test
    fun `news come grouped under county headers and the top group's header sticks while the list scrolls`() {
        val counties = listOf("New Castle", "Kent", "Sussex")
        // 12 releases for each of 3 counties: 36 releases plus one header per county make the 39
        // items awaited below.
        backend.answer("raltalor.gov/news", 200, counties.flatMap { county ->
            (1..12).map { """{"release": {"releaseId": ${it}, "title": "$county $it", "county": "$county", "impactedRoadway": "SR 1", "updatedDate": "03/$it/2030"}}""" }
        }.joinToString(",", "[", "]"))
        val activity = start()
        assertEquals("RaltaLor News", activity.newsBinding.newsAppHeaderText.text)
        await { activity.list.adapter!!.itemCount == 39 }
        await { activity.list.childCount > 0 }

        // Which county comes first is left open; its next four rows must be its releases 1 to 4 in
        // order, such as "Kent 1|03/1/2030".
        val top = activity.rows()
        val firstCounty = top[0]
        assertTrue(firstCounty in counties)
        assertEquals((1..4).map { "$firstCounty $it|03/$it/2030" }, top.subList(1, 5))
        assertFalse(activity.newsBinding.newsSwipeRefreshLayout.isRefreshing)

        // Scrolled to the end, the rows on screen all belong to the last group: its header row has
        // gone up, and the decoration draws that header over the top of the list.
        (activity.list.layoutManager as LinearLayoutManager).scrollToPosition(38)
        await { activity.list.getChildAt(0).findViewById<View>(R.id.newsHeader) == null }
        assertTrue(activity.rows().none { it in counties })
        // From a release such as "New Castle 11|03/11/2030", the part before '|' is "New Castle
        // 11" and the part before its last space is "New Castle", so county names with spaces
        // survive.
        val lastCounty = activity.rows().first().substringBefore('|').substringBeforeLast(' ')
        // The decoration draws after the rows, so the last text drawn must be the sticky header.
        assertEquals(lastCounty, drawnTexts(activity.list).last())
    }

    @Test
    fun `a pull loads the news again and an empty answer shows the no-news text`() {
        val activity = start()
        await { activity.list.adapter!!.itemCount == 7 }

        backend.answer("raltalor.gov/news", 200, "[]")
        // pull() calls the refresh listener directly, without setting the spinner, so the false
        // check below tests only the screen's own handling.
        activity.newsBinding.newsSwipeRefreshLayout.pull()
        await { activity.newsBinding.noNewsTextview.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.list.visibility)
        assertFalse(activity.newsBinding.newsSwipeRefreshLayout.isRefreshing)
    }

    @Test
    fun `tapping a release opens the News Details sheet at that release's page`() {
        val activity = start()
        await { activity.list.childCount > 1 }
        // Child 1 is the first release under the top header; its title picks the releaseId that
        // the page URL must carry, and getValue fails the test for any other title.
        val row = activity.list.getChildAt(1)
        val title = row.findViewById<AppCompatTextView>(R.id.newsListItem).text.toString()
        val releaseId = mapOf("Overnight lane closures on I-95 north" to 101, "SR 1 bridge deck repairs" to 102,
            "I-95 ramp reopens" to 103, "US 13 paving" to 104).getValue(title)

        row.findViewById<View>(R.id.newsCardView).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("newsWebViewFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("newsWebViewFragment") as GenericWebviewFragment
        assertEquals("News Details", sheet.requireView().findViewById<TextView>(R.id.webView_title).text)
        assertEquals(activity.getString(R.string.news_url, releaseId.toString()),
            shadowOf(sheet.requireView().findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl)
    }

    @Test
    fun `from the I-95 hub only the releases on I-95 are listed`() {
        val activity = start("I-95")
        // Two releases and their two headers; the set ignores which group comes first.
        await { activity.list.adapter!!.itemCount == 4 && activity.list.childCount == 4 }
        assertEquals(setOf("Overnight lane closures on I-95 north|03/01/2030", "I-95 ramp reopens|03/03/2030"),
            activity.rows().filter { '|' in it }.toSet())
    }

    @Test
    fun `without a connection the dialog shows and the news load only once it is back`() {
        Connection.off()
        val activity = start()
        assertEquals("No Internet", shadowOf(Connection.dialog()).title)
        // Gives any delayed load time to be posted before idling, so an empty list means nothing
        // loaded while offline.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, activity.list.adapter!!.itemCount)
        assertNull(activity.newsBinding.newsListViewModel!!.isLoading.value)

        Connection.on()
        // Connection.on() fires the network callbacks, which must load the news and dismiss the
        // dialog.
        await { activity.list.adapter!!.itemCount == 7 }
        assertNull(Connection.dialog())
    }
}
