/*
 * Robolectric tests for the social media screen's pager, bottom navigation and offline dialog.
 * Each test starts the activity with a plain intent and reads its state through extension helpers:
 * the header text, the URL each page's WebView loaded, and the address the adapter put in each
 * page's arguments. Pages are found by the tag FragmentPagerAdapter gives its fragments, so
 * pageUrl is null for a page not yet created. Expected URLs come from the adapter's arguments, so
 * the tests check the wiring rather than fixed addresses.
 */
package gov.raltalor.interfaces.socialmedia

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentPagerAdapter
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.interfaces.news.Connection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialMediaMainActivityTest : BackendTest() {

    /** Started as the home tile starts it, with no extras. */
    private fun start(): SocialMediaMainActivity =
        Robolectric.buildActivity(SocialMediaMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SocialMediaMainActivity::class.java)).setup().get()

    /**
     * Read afresh on each access, so tests can await it changing.
     */
    private val SocialMediaMainActivity.header
        get() = findViewById<AppCompatTextView>(R.id.social_media_app_header_text).text.toString()

    /** The URL the WebView of the pager's page [position] loaded. */
    private fun SocialMediaMainActivity.pageUrl(position: Int): String? =
        supportFragmentManager.findFragmentByTag("android:switcher:${R.id.social_media_view_pager}:$position")
            ?.view?.findViewById<WebView>(R.id.events_web_view)?.let { shadowOf(it).lastLoadedUrl }

    /** The address the screen's adapter gives the page of the tab [title]. */
    private fun SocialMediaMainActivity.address(title: String): String? {
        // Reads the arguments of the fragment getItem returns for each position and keeps the one
        // with that title; single fails if no title or more than one title matches.
        val adapter = viewPager.adapter as FragmentPagerAdapter
        return (0 until adapter.count).map { adapter.getItem(it).requireArguments() }
            .single { it.getString("title") == title }.getString("url")
    }

    /** The URL the page on screen loaded. */
    private val SocialMediaMainActivity.shownUrl get() = pageUrl(viewPager.currentItem)

    /**
     * Clicks the bottom navigation's item view as a tap would, instead of setting the selection
     * directly.
     */
    private fun SocialMediaMainActivity.tap(item: Int) =
        binding.bottomNavigation.findViewById<android.view.View>(item).performClick()

    @Test
    fun `the pager holds the Facebook, Twitter and YouTube pages and shows Twitter first`() {
        val activity = start()
        // Twitter is shown first although it is the second of three pages, position 1.
        await { activity.header == "Twitter" }
        assertEquals(1, activity.viewPager.currentItem)
        // Each page loaded its own address, in Facebook, Twitter, Youtube order.
        assertEquals(listOf("Facebook", "Twitter", "Youtube").map { activity.address(it) }, (0..2).map { activity.pageUrl(it) })
        assertEquals(R.id.itemTwitter, activity.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun `each bottom item shows its page and header`() {
        val activity = start()
        await { activity.header == "Twitter" }

        activity.tap(R.id.itemFacebook)
        await { activity.header == "Facebook" }
        assertEquals(activity.address("Facebook"), activity.shownUrl)

        activity.tap(R.id.itemYoutube)
        await { activity.header == "Youtube" }
        assertEquals(activity.address("Youtube"), activity.shownUrl)

        activity.tap(R.id.itemTwitter)
        await { activity.header == "Twitter" }
        assertEquals(activity.address("Twitter"), activity.shownUrl)
    }

    @Test
    fun `without a connection the dialog shows, and Twitter comes back with the connection`() {
        // Turned off before the activity starts, so its first load runs offline.
        Connection.off()
        val activity = start()
        assertEquals("No Internet", shadowOf(Connection.dialog()).title)
        activity.tap(R.id.itemYoutube)
        // Tabs can still be switched while offline.
        await { activity.header == "Youtube" }

        Connection.on()
        // Coming back online returns to Twitter even though Youtube was selected, and the dialog
        // is gone.
        await { activity.header == "Twitter" }
        assertEquals(activity.address("Twitter"), activity.shownUrl)
        assertNull(Connection.dialog())
    }
}
