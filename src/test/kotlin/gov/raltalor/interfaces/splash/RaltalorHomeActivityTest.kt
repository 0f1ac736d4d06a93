/*
 * Robolectric tests for the home screen: its tiles, overflow menu, header info mark, transit
 * sheet, workshop badge, traffic radio tile and analytics logging. Started activities and services
 * are read back from Robolectric's shadows instead of running, and sheets are fetched from the
 * fragment manager by tag after the main looper is idled. The workshop test changes the backend
 * answer and the shadow connectivity state between pause and resume cycles, since the badge is
 * refreshed on resume. The radio test goes through RadioServiceByHand and records each player
 * status together with the tile icon shown at that moment.
 */
package gov.raltalor.interfaces.splash

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.dart.DartHomeMenuFragment
import gov.raltalor.interfaces.dmv.DmvMainActivity
import gov.raltalor.interfaces.events.WorkshopEventsActivity
import gov.raltalor.interfaces.home.livecamera.MapsActivity
import gov.raltalor.interfaces.i95.I95Activity
import gov.raltalor.interfaces.news.RaltalorNewsActivity
import gov.raltalor.interfaces.projects.ProjectsMapActivity
import gov.raltalor.interfaces.reportanissue.IssuesActivity
import gov.raltalor.interfaces.snow.SnowMapActivity
import gov.raltalor.interfaces.socialmedia.SocialMediaMainActivity
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.wtmcradio.PlayerStatus
import gov.raltalor.interfaces.wtmcradio.RadioServiceByHand
import gov.raltalor.interfaces.wtmcradio.WtmcRadioPlayerService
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RaltalorHomeActivityTest : BackendTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the home screen as the splash does. */
    private fun start(): ActivityController<RaltalorHomeActivity> =
        Robolectric.buildActivity(RaltalorHomeActivity::class.java, Intent(app, RaltalorHomeActivity::class.java)).setup()

    /**
     * Runs pending main-looper tasks, such as fragment transactions posted by clicks, before a
     * sheet is looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fragment(activity: RaltalorHomeActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun `each tile opens its screen with the extras the code gives`() {
        val home = start().get()
        // Tile view id paired with the activity class it must start; the radio and transit tiles
        // act differently and are tested apart.
        val tiles = listOf(
            R.id.travelMap to TravelMapMainActivity::class.java, R.id.raltalorNews to RaltalorNewsActivity::class.java,
            R.id.trafficAdvisory to RaltalorTravelAdvisory::class.java, R.id.socialMedia to SocialMediaMainActivity::class.java,
            R.id.dmv to DmvMainActivity::class.java, R.id.snowTracker to SnowMapActivity::class.java,
            R.id.i95 to I95Activity::class.java, R.id.reportAnIssue to IssuesActivity::class.java,
            R.id.eventsFrameLayout to WorkshopEventsActivity::class.java, R.id.homeVideoCamera to MapsActivity::class.java,
            R.id.raltalorProject to ProjectsMapActivity::class.java)
        // Only these three screens get an extra, each a single string; every other started intent
        // must carry no extras at all.
        val extras = mapOf(TravelMapMainActivity::class.java to ("feature" to "mapLayer"),
            RaltalorNewsActivity::class.java to ("callingClass" to "RaltalorNewsActivity"),
            RaltalorTravelAdvisory::class.java to ("callingClass" to "HomeScreen"))

        for ((tile, screen) in tiles) {
            home.findViewById<View>(tile).performClick()
            // nextStartedActivity takes the intent off the queue, so each loop pass sees only the
            // intent from its own tile.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component?.className)
            val extra = extras[screen]
            // For screens without an entry both sides are null and this passes; the next line then
            // requires no extras.
            assertEquals(extra?.second, extra?.let { started.getStringExtra(it.first) })
            if (extra == null) assertNull(started.extras)
        }
    }

    @Test
    fun `the overflow items open their help pages with their titles, and Quit closes the app`() {
        val home = start().get()
        // The overflow items are read from the toolbar's menu.
        val menu = home.findViewById<Toolbar>(R.id.tool_bar).menu
        val pages = listOf(
            Triple(R.id.action_new, R.string.overflow_whats_new, R.string.help_whats_new),
            Triple(R.id.action_information, R.string.overflow_app_info, R.string.help_app_info),
            Triple(R.id.action_contact_us, R.string.overflow_contact_us, R.string.help_contact_us),
            Triple(R.id.action_privacy, R.string.overflow_privacy_policy, R.string.help_privacy_policy))

        // Each page is opened, checked and closed before the next, so the one tag lookup finds the
        // current sheet.
        for ((item, title, url) in pages) {
            assertEquals(app.getString(title), menu.findItem(item).title)
            assertTrue(menu.performIdentifierAction(item, 0))
            idle()
            val sheet = fragment(home, "HomeInformationWebViewFragment") as GenericWebviewFragment
            val view = sheet.requireView()
            assertEquals(app.getString(title), view.findViewById<TextView>(R.id.webView_title).text)
            assertEquals(app.getString(url), shadowOf(view.findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl)
            view.findViewById<View>(R.id.eventClose).performClick()
            idle()
            // The close button removes the fragment rather than only hiding it.
            assertNull(fragment(home, "HomeInformationWebViewFragment"))
        }

        assertFalse(home.isFinishing)
        assertTrue(menu.performIdentifierAction(R.id.action_quit, 0))
        assertTrue(home.isFinishing)
    }

    @Test
    fun `the header's information mark opens the General sheet on the app information page`() {
        val home = start().get()
        home.findViewById<View>(R.id.app_header_info).performClick()
        idle()
        // The info mark uses the DmvWaitTimesWebViewFragment tag and a General title but loads the
        // same page as the App Info item.
        val view = fragment(home, "DmvWaitTimesWebViewFragment")!!.requireView()
        assertEquals("General", view.findViewById<TextView>(R.id.webView_title).text)
        assertEquals(app.getString(R.string.help_app_info), shadowOf(view.findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl)
    }

    @Test
    fun `the transit sheet opens each transit app when installed, else its store page, and closes`() {
        val home = start().get()
        // Reopens the sheet before each action, since the first action is shown to close it.
        fun open(): View {
            home.findViewById<View>(R.id.transit).performClick()
            idle()
            return (fragment(home, "DartHomeFragment") as DartHomeMenuFragment).requireView()
        }

        // With no transit app registered, the stops item falls back to the store page.
        open().findViewById<View>(R.id.dartStops).performClick()
        idle()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=dtc.raltalor.gov.dotdtc"), store.data)
        assertTrue(store.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(fragment(home, "DartHomeFragment"))

        // Registering a launcher activity for this package makes the app appear installed, so the
        // pass item launches it directly.
        val pass = ComponentName("co.bytemark.raltalor", "co.bytemark.raltalor.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(pass)
        shadowOf(app.packageManager).addIntentFilterForActivity(pass,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        open().findViewById<View>(R.id.dartPass).performClick()
        idle()
        val launched = shadowOf(home).nextStartedActivity
        assertEquals(pass, launched.component)
        assertTrue(launched.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        open().findViewById<View>(R.id.dartMenuClose).performClick()
        idle()
        assertNull(fragment(home, "DartHomeFragment"))
        // Closing the sheet starts nothing.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun `each resume with a connection shows the count of workshop events, or hides the badge and says there are none`() {
        val controller = start()
        val badge = controller.get().findViewById<TextView>(R.id.eventCount)
        // The count from the first fetch after setup is 3.
        await { badge.visibility == View.VISIBLE }
        assertEquals("3", badge.text)

        // An empty list sets the badge to INVISIBLE, which keeps its space, and shows a toast.
        backend.answer("raltalor.gov/workshops", 200, "[]")
        controller.pause().resume()
        await { badge.visibility == View.INVISIBLE }
        assertEquals("No events to display", ShadowToast.getTextOfLatestToast())

        // without a connection nothing is fetched and the No Internet dialog shows
        backend.answer("raltalor.gov/workshops", 200, """[{"workshop": {"workshopId": 1}}]""")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadow's active network is set to a disconnected WiFi network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // The one-event answer is in place, so a badge still INVISIBLE afterwards shows nothing
        // was fetched.
        controller.pause().resume()
        idle()
        // Real time plus a second idle for any background work to post back before the badge is
        // read.
        Thread.sleep(300)
        idle()
        assertEquals(View.INVISIBLE, badge.visibility)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("No Internet", shadowOf(dialog).title)
    }

    @Test
    fun `the traffic radio tile starts and binds the player, taps pause and resume it, the icon follows and dismissing stops it`() {
        val home = start().get()
        val tile = home.findViewById<TextView>(R.id.trafficRadio)
        // Drawables are compared by constant state, which is shared by drawables loaded from the
        // same resource even when the objects differ.
        val on = app.getDrawable(R.drawable.raltalor_traffic_radio)!!.constantState
        val off = app.getDrawable(R.drawable.raltalor_traffic_radio_off)!!.constantState
        // Index 1 of compoundDrawables is the top drawable.
        val icon = { tile.compoundDrawables[1].constantState }
        assertEquals(on, icon())

        val radio = RadioServiceByHand()
        val service = radio.service
        val binder = radio.binder

        // The first tap starts the player service.
        tile.performClick()
        assertEquals(WtmcRadioPlayerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        idle()
        radio.listAsRunning()
        // Robolectric's audio output takes the whole test stream at once, so the stream plays to
        // its end within a few steps of the clock: the listener taps the tile while it plays. Each
        // status is seen after the home screen's observer, with the icon that observer left.
        val seen = mutableListOf<Pair<String, Drawable.ConstantState?>>()
        // observeForever needs no lifecycle owner; the observer taps once on Playing and stops
        // tapping once a Paused status has been recorded.
        service.playerStatusLiveData.observeForever { status ->
            seen.add(status.javaClass.simpleName to icon())
            if (status is PlayerStatus.Playing && seen.none { it.first == "Paused" }) tile.performClick()
        }
        radio.play { seen.any { it.first == "Paused" } }
        // While playing the tile shows the off icon, and once paused the on icon again.
        assertEquals(off, seen.first { it.first == "Playing" }.second)
        assertEquals(on, seen.first { it.first == "Paused" }.second)
        // Pausing keeps the player, with playWhenReady false, instead of releasing it.
        assertFalse(binder.exoPlayer!!.playWhenReady)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Traveler Information Station", shadowOf(notification).contentTitle)

        // A second tap resumes the same player.
        tile.performClick()
        assertTrue(binder.exoPlayer!!.playWhenReady)

        // swiping the notification away cancels the player, and the home screen stops the service
        notification.deleteIntent.send()
        idle()
        assertEquals(on, icon())
        // nextStoppedService shows the home screen called stopService, and isStoppedBySelf shows
        // the service also stopped itself.
        assertEquals(WtmcRadioPlayerService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Destroys the service controller from the helper so the service does not outlive the
        // test.
        radio.controller.destroy()
    }

    @Test
    fun `a resumed screen logs its events to analytics`() {
        val home = start().get()
        // Called directly, so this checks only how the arguments map to analytics parameters, not
        // which action calls it.
        home.onLogEvent("Traffic Map", "Home Screen")
        // The newest logged event is the one just sent.
        val (name, params) = FirebaseAnalytics.getInstance(app).loggedEvents.last()
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, name)
        assertEquals("Traffic Map", params!!.getString(FirebaseAnalytics.Param.ITEM_NAME))
        assertEquals("Home Screen", params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY))
    }
}
