package gov.raltalor.data

import gov.raltalor.RaltalorApplication
import gov.raltalor.backend.TestBackend
import gov.raltalor.data.repository.NewsRepository
import gov.raltalor.di.module.ApplicationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest {

    private val backend = TestBackend(File(javaClass.getResource("/backend")!!.toURI()))
    private lateinit var repository: NewsRepository

    @Before
    fun setUp() {
        backend.start()
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        repository = NewsRepository(ApplicationModule(app).provideNetworkService())
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun newsIsGroupedByCountyAndI95KeepsOnlyI95Releases() {
        val all = repository.getNews("RaltalorNewsActivity").blockingFirst()
        assertEquals(setOf("New Castle", "Kent", "Sussex"), all.keys)
        assertEquals(listOf(101, 102), all["New Castle"]!!.map { it.release?.releaseId })

        val i95 = repository.getNews("I-95").blockingFirst()
        assertEquals(mapOf("New Castle" to listOf(101), "Kent" to listOf(103)),
            i95.mapValues { (_, news) -> news.map { it.release?.releaseId } })
    }

    @Test
    fun aFailedRequestReachesTheSubscriberAsAnError() {
        backend.answer("raltalor.gov/news", 503)
        repository.getNews("I-95").test().assertError(retrofit2.HttpException::class.java)
    }
}
