package gov.raltalor.data.repository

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
class SnowRepositoryTest : BackendTest() {

    private val repository by lazy {
        val application = RuntimeEnvironment.getApplication()
        SnowRepository(
            Networking.createTmc("https://tmc.raltalor.gov/", File(application.cacheDir, "tmc"), 20L * 1024 * 1024),
            application.resources,
            Gson()
        )
    }

    @Test
    fun `snow data joins the plows and the accumulations`() {
        val data = repository.getSnowPlowData().blockingGet()
        assertEquals(listOf("Plow 12", "Plow 31"), data.snowPlow.vehicles?.map { it.name })
        assertEquals(listOf("Newark", "Dover"), data.snowAccum.stations?.map { it.where?.location })
        // the snippets the snow map dispatches marker taps on
        assertEquals(listOf("SnowPlow", "SnowAccum"), listOf(data.snowPlow.type, data.snowAccum.type))
    }

    @Test
    fun `snow data fails when either feed fails`() {
        backend.answer("tmc.raltalor.gov/snow-accumulation", 500)
        repository.getSnowPlowData().test().await().assertNoValues().assertError(HttpException::class.java)

        backend.reset()
        backend.answer("tmc.raltalor.gov/snow-plows", 503)
        repository.getSnowPlowData().test().await().assertNoValues().assertError(HttpException::class.java)
    }
}
