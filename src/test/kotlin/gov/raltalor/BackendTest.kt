package gov.raltalor

import android.os.Looper
import gov.raltalor.backend.TestBackend
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Base of the Robolectric tests that reach the app's servers: the test backend serves
 * src/test/resources/backend. Robolectric runs @BeforeClass inside its sandbox before it creates the
 * Application of the first test, so the Application already sees the backend's URL.
 */
abstract class BackendTest {

    companion object {
        lateinit var backend: TestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = BackendTest::class.java.getResource("/backend")?.toURI()?.let(::File) ?: File("missing")
            backend = TestBackend(data).start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun resetBackend() = backend.reset()

    /** Runs the main looper's tasks until [condition] holds; fails after [timeoutMs]. */
    fun await(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}
