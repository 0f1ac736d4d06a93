/*
 * Drives the launcher splash screen through its two paths, chosen by the boolean "dotMessage" in
 * the default shared preferences. Without the flag, a notice dialog waits for OK, which stores the
 * flag and starts the home activity. With the flag, the splash starts home by itself after a
 * delay. The third test puts a TestScheduler in place of the computation scheduler to check that
 * destroying the splash early starts nothing, and the @After reset undoes that swap for the tests
 * that follow.
 */
package gov.raltalor.interfaces.splash

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import gov.raltalor.R
import gov.raltalor.RaltalorApplication
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RaltalorSplashActivityTest {

    private val app = RuntimeEnvironment.getApplication() as RaltalorApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** Starts the splash as the launcher does. */
    private fun launch() = Robolectric.buildActivity(RaltalorSplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, RaltalorSplashActivity::class.java))
        .setup()

    /**
     * Runs the tasks queued on the main looper, so posted work such as showing the dialog fragment
     * or starting the next activity is done before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun realClock() = RxJavaPlugins.reset()

    @Test
    fun `the first run shows the splash and the notice, whose OK saves the flag and opens the home screen`() {
        assertNotNull(app.applicationComponent.getEventsRepository())

        val splash = launch().get()
        idle()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splash_image).visibility)
        assertEquals(app.getString(R.string.splash_caption_title), splash.findViewById<TextView>(R.id.splash_caption_title).text)
        assertEquals("v1.0", splash.findViewById<TextView>(R.id.splash_app_version).text)

        val notice = splash.supportFragmentManager.findFragmentByTag(UserMessageFragment.TAG) as DialogFragment
        assertTrue(notice.dialog!!.isShowing)
        // Not cancelable means back or an outside touch can't close the notice, so OK is the only
        // way on.
        assertFalse(notice.isCancelable)
        assertEquals(app.getString(R.string.app_message_driving),
            notice.requireView().findViewById<TextView>(R.id.appMessTv2).text)

        notice.requireView().findViewById<View>(R.id.message_ok).performClick()
        idle()
        assertTrue(prefs.getBoolean("dotMessage", false))
        // nextStartedActivity takes the oldest recorded start intent off Robolectric's list, and
        // it must name the home activity.
        assertEquals(RaltalorHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertNull(splash.supportFragmentManager.findFragmentByTag(UserMessageFragment.TAG))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `a later run opens the home screen after the splash delay, without the notice`() {
        prefs.edit().putBoolean("dotMessage", true).commit()

        val splash = launch().get()
        idle()
        assertNull(splash.supportFragmentManager.findFragmentByTag(UserMessageFragment.TAG))
        // Null here shows the splash starts nothing while its delay is still running.
        assertNull(shadowOf(splash).nextStartedActivity)

        // the delay runs on an Rx timer thread
        val end = System.currentTimeMillis() + 5000
        // Polls the real clock in 20 ms sleeps for up to 5000 ms; the assertion below fails if the
        // deadline passes first.
        while (!splash.isFinishing && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(splash.isFinishing)
        assertEquals(RaltalorHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun `leaving the splash before its delay ends opens no home screen afterwards`() {
        prefs.edit().putBoolean("dotMessage", true).commit()
        val clock = TestScheduler()
        // From here every Schedulers.computation() call returns this TestScheduler, so its timers
        // fire only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }

        val controller = launch()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // Destroys the activity after 1 s of test time; the further 2 s then pass with it gone, so
        // any start recorded afterwards would come from a timer that outlived it.
        controller.pause().stop().destroy()
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
