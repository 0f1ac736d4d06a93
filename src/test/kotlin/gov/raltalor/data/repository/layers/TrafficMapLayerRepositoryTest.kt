/*
 * Checks TrafficMapLayerRepository against the test backend, making each Rx call synchronous with
 * blockingGet or a TestObserver's await. The repository gets two Networking clients whose HTTP
 * caches live in separate directories under the app's cache directory.
 */
package gov.raltalor.data.repository.layers

import com.google.gson.Gson
import gov.raltalor.BackendTest
import gov.raltalor.data.remote.Networking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrafficMapLayerRepositoryTest : BackendTest() {

    /**
     * Built on first use inside a test, so each test instance creates it from the Application that
     * Robolectric is running.
     */
    private val repository by lazy {
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir
        TrafficMapLayerRepository(
            Networking.create("YOUR_API_KEY", "https://raltalor.gov/", File(cacheDir, "main"), 10L * 1024 * 1024),
            Networking.createTmc("https://tmc.raltalor.gov/", File(cacheDir, "tmc"), 20L * 1024 * 1024),
            Gson()
        )
    }

    @Test
    fun `the I-95 map keeps the traffic flow devices, cameras and restrictions within 10 km`() {
        assertEquals(listOf("I-95 at Exit 7"), repository.getTrafficFlowData("i95").blockingGet().device?.map { it.title })
        assertEquals(listOf("CAM101"), repository.getLiveCamerasData("i95").blockingGet().videoCameras?.map { it.id })
        assertEquals(listOf(1), repository.getRestrictionsData("i95").blockingGet().map { it.str?.strId })
    }

    @Test
    fun `travel times fail when their info feed fails`() {
        // Only the info feed answers 500, yet the whole call then emits no value and ends with an
        // HttpException.
        backend.answer("tmc.raltalor.gov/travel-times-info", 500)
        repository.getTravelTimesData().test().await().assertNoValues().assertError(HttpException::class.java)
    }
}
