/*
 * Checks the DMV menu screen. Each entry opens its web-view sheet, fragment or activity and logs a
 * Firebase Analytics select-content event. The My branch entry shows only while the
 * favourite-branch preferences hold a branch. start() clears the logged events and registers a
 * fragment listener before any click, so page() can later read a sheet's title and last loaded URL
 * from the view it recorded. Every click is followed by idling the main looper, so the assertions
 * see the finished fragment transactions.
 */
package gov.raltalor.interfaces.dmv

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.dmv.branches.DmvBranchMarkerTitleBS
import gov.raltalor.interfaces.dmv.branches.DmvBranchesMapActivity
import gov.raltalor.interfaces.dmv.practicetest.DmvTestMainActivity
import gov.raltalor.interfaces.events.EventsBottomSheetWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DmvMainActivityTest : BackendTest() {

    private lateinit var controller: ActivityController<DmvMainActivity>
    /**
     * A getter, so every read goes to the activity the controller currently holds.
     */
    private val activity get() = controller.get()
    /**
     * Pairs of event name and parameter bundle, read afresh on each access.
     */
    private val events get() = FirebaseAnalytics.getInstance(activity).loggedEvents

    /** The view each sheet made, by tag. */
    private val sheets = mutableMapOf<String, View>()

    /** Starts the menu as the home DMV tile does. */
    private fun start() {
        // Cleared before the activity starts, so the list holds only this test's events; the order
        // check and events.last() depend on that.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.clear()
        controller = Robolectric.buildActivity(DmvMainActivity::class.java).setup()
        // Registered after setup, so it records only the sheets that clicks open.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                sheets[f.tag!!] = v
            }
        }, false)
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks the id up in the current activity on each call.
     */
    private fun click(id: Int) = click(activity.findViewById<View>(id))

    /** The title and the page a web-view sheet shows. */
    private fun page(tag: String): Pair<String, String> = sheets.getValue(tag).let {
        // getValue throws when no fragment with that tag has made a view, so a sheet that never
        // opened fails here.
        it.findViewById<TextView>(R.id.webView_title).text.toString() to
            shadowOf(it.findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl
    }

    @Test
    fun menuEntriesOpenTheirPagesAndScreensAndAreLogged() {
        start()

        click(R.id.dmvWaittimes)
        // Wait times opens as an EventsBottomSheetWebView while red light enforcement below opens
        // a GenericWebviewFragment; page() works for both because it reads only the title and web
        // view by id.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DmvWaitTimesWebViewFragment") is EventsBottomSheetWebView)
        assertEquals("Wait Times" to "https://dmv.de.gov/wait-times/index.shtml", page("DmvWaitTimesWebViewFragment"))

        click(R.id.dmvLiveVideo)
        assertEquals("Live Video" to "https://dmv.de.gov/video/index.shtml", page("DmvLiveVideoWebViewFragment"))
        // the live video sheet stays open once its page has started
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DmvLiveVideoWebViewFragment") is EventsBottomSheetWebView)

        click(R.id.dmvRedlightEnforcement)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DmvRedlightEnforcementWebViewFragment") is GenericWebviewFragment)
        assertEquals("Redlight Enforcement" to "https://public.cite-web.com/PublicINQ/default.asp",
            page("DmvRedlightEnforcementWebViewFragment"))

        // These two entries start activities rather than sheets; nextStartedActivity takes the
        // intent off the queue, so each check sees only the activity its own click started.
        click(R.id.dmvPracticeTest)
        assertEquals(DmvTestMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(R.id.dmvBranches)
        assertEquals(DmvBranchesMapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Five clicks give five events, in click order, named by ITEM_NAME as logged.
        assertEquals(listOf("dmv_wait_times", "live_video", "red_light_enforcement", "Practice Test", "dmv_branch"),
            events.map { it.second!!.getString(FirebaseAnalytics.Param.ITEM_NAME) })
        // All five share the same event type.
        assertTrue(events.all { it.first == FirebaseAnalytics.Event.SELECT_CONTENT })
        assertTrue(events.all { it.second!!.getString(FirebaseAnalytics.Param.ITEM_CATEGORY) == "DMV" })
    }

    @Test
    fun myBranchIsOfferedOnlyWithASavedFavouriteAndShowsIt() {
        start()
        val myBranch = activity.findViewById<View>(R.id.myDmvBranch)
        // Hidden while the preferences hold no favourite.
        assertFalse(myBranch.isVisible)

        // the branch sheet saves these four keys when a branch is made the favourite
        val preferences = activity.getSharedPreferences("dmvFavBranch", Context.MODE_PRIVATE)
        // commit writes at once, so the resume below already finds all four keys.
        preferences.edit().putString("dmvCity", "Georgetown")
            .putString("dmvLiveVideoFeedUrl", "https://dmv.de.gov/video/index.shtml")
            .putString("dmvWaitTimesUrl", "https://dmv.de.gov/wait-times/index.shtml#georgetown")
            .putString("dmvBranchAllInfoUrl", "https://dmv.de.gov/locations/georgetown.shtml").commit()
        // The entry appears only after this pause and resume, so the menu reads the favourite when
        // it resumes, not when the preferences change.
        controller.pause().resume()
        assertTrue(myBranch.isVisible)

        click(myBranch)
        // The My branch click logs the last event, named my_branch.
        assertEquals("my_branch", events.last().second!!.getString(FirebaseAnalytics.Param.ITEM_NAME))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DmvBranchMarkerTitleBS") is DmvBranchMarkerTitleBS)
        val view = sheets.getValue("DmvBranchMarkerTitleBS")
        assertEquals("Georgetown", view.findViewById<TextView>(R.id.dmvBranchTitle).text.toString())
        val favourite = view.findViewById<ToggleButton>(R.id.favDmvBranch)
        // The toggle starts checked because the saved favourite is this branch.
        assertTrue(favourite.isChecked)
        click(view.findViewById<View>(R.id.dmvBranchWaitTimes))
        assertEquals("Wait Times" to "https://dmv.de.gov/wait-times/index.shtml#georgetown",
            page("DmvDetailsWaitTimeWebViewFragment"))
        click(view.findViewById<View>(R.id.dmvBranchLiveVideo))
        // Georgetown's page carries tab 4, while the saved feed URL has no tab anchor.
        assertEquals("Live Video" to "https://dmv.de.gov/video/index.shtml#horizontalTab4",
            page("DmvDetailsMapLiveVideoWebViewFragment"))

        // removing the favourite and closing the sheet drops the entry from the menu
        click(favourite)
        assertFalse(favourite.isChecked)
        // Unchecking alone removes all four keys, before the sheet is closed.
        assertTrue(preferences.all.isEmpty())
        click(view.findViewById<View>(R.id.dmvBranchClose))
        assertFalse(myBranch.isVisible)
    }
}
