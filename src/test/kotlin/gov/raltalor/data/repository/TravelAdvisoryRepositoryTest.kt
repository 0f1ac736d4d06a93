package gov.raltalor.data.repository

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
class TravelAdvisoryRepositoryTest : BackendTest() {

    private val repository by lazy {
        val cacheDir = File(RuntimeEnvironment.getApplication().cacheDir, "tmc")
        TravelAdvisoryRepository(Networking.createTmc("https://tmc.raltalor.gov/", cacheDir, 20L * 1024 * 1024))
    }

    @Test
    fun `I-95 advisories are those within 10 km, grouped by county`() {
        val grouped = repository.getTravelAdvisories("I-95").blockingFirst()
        assertEquals(mapOf("New Castle" to listOf("I-95 NB at Exit 6", "I-95 SB at Exit 9")),
            grouped.mapValues { (_, items) -> items.map { it?.where?.location } })
    }

    @Test
    fun `the advisory screen groups every advisory by county, one without a county under null`() {
        val grouped = repository.getTravelAdvisories("RaltalorTravelAdvisory").blockingFirst()
        assertEquals(mapOf("New Castle" to 2, "Kent" to 1, null to 1), grouped.mapValues { it.value.size })
    }

    @Test
    fun `advisories fail when the feed fails or sends no list`() {
        backend.answer("tmc.raltalor.gov/advisories", 500)
        repository.getTravelAdvisories("I-95").test().await().assertNoValues().assertError(HttpException::class.java)

        backend.answer("tmc.raltalor.gov/advisories", 200, "{}")
        repository.getTravelAdvisories("RaltalorTravelAdvisory").test().await()
            .assertNoValues().assertError(NullPointerException::class.java)
    }
}
