package gov.raltalor.interfaces.wtmcradio

import android.app.ActivityManager
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The traffic radio service with the system's part done by hand, as Robolectric runs no services:
 * the service is created and its binder handed to bindService; [listAsRunning] lists it as running,
 * and the test destroys it through [controller] once stopped.
 */
class RadioServiceByHand {
    private val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, WtmcRadioPlayerService::class.java)
    val controller = Robolectric.buildService(WtmcRadioPlayerService::class.java, intent).create()
    val service: WtmcRadioPlayerService = controller.get()
    val binder = service.onBind(intent) as WtmcRadioPlayerService.AudioServiceBinder

    init {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
    }

    fun listAsRunning() = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setServices(listOf(ActivityManager.RunningServiceInfo().apply { this.service = intent.component }))

    /** Runs the main looper, and the player's clock a millisecond a step, until [condition] holds. */
    fun play(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("the player did not get there")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
            Thread.sleep(10)
        }
    }
}
