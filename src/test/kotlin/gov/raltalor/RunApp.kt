package gov.raltalor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import gov.raltalor.backend.TestBackend
import gov.raltalor.interfaces.splash.RaltalorHomeActivity
import gov.raltalor.interfaces.splash.RaltalorSplashActivity
import gov.raltalor.interfaces.splash.UserMessageFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app outside `mvn test`: runs [AppSession] (a Robolectric "test" that is not named
 * *Test, so Surefire skips it) through JUnitCore.
 *   mvn -q test-compile exec:exec@run-app
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        println(if (result.wasSuccessful()) "app session OK" else "app session FAILED")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * The launcher as a first run sees it: the splash with the notice, OK, then the home screen. Each
 * screen's shown texts are printed and its picture saved under app.out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppSession {

    companion object {
        lateinit var backend: TestBackend

        // Runs inside the sandbox before the Application is created, so it sees the backend's URL.
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = TestBackend(File(System.getProperty("app.data", "stubs/backend-sample"))).start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val out = File(System.getProperty("app.out", "target/app-run")).apply { mkdirs() }

    @Test
    fun session() {
        val splash = Robolectric.buildActivity(RaltalorSplashActivity::class.java).setup()
        idle()
        show("splash", splash.get().window.decorView)

        val notice = splash.get().supportFragmentManager.findFragmentByTag(UserMessageFragment.TAG) as DialogFragment
        val noticeView = notice.dialog!!.window!!.decorView
        show("notice", noticeView)
        noticeView.findViewById<View>(R.id.message_ok).performClick()
        idle()
        val next = shadowOf(splash.get()).nextStartedActivity
        println("OK -> ${next.component?.shortClassName}, splash finishing: ${splash.get().isFinishing}")

        val home = Robolectric.buildActivity(RaltalorHomeActivity::class.java, next).setup()
        await { home.get().binding.eventCount.visibility == View.VISIBLE }
        show("home", home.get().window.decorView)
        home.pause().stop().destroy()
        splash.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [condition] holds or 5 s pass (the fetches run on Rx threads). */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    private fun show(name: String, root: View) {
        println("== $name")
        texts(root)
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        val f = File(out, "$name.png")
        FileOutputStream(f).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $f")
    }

    private fun texts(v: View) {
        if (!v.isShown) return
        (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { println("  $it") }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
    }
}
