package gov.raltalor.data.repository

import gov.raltalor.BackendTest
import gov.raltalor.RaltalorApplication
import gov.raltalor.di.module.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest : BackendTest() {

    private lateinit var repository: NewsRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        repository = NewsRepository(ApplicationModule(app).provideNetworkService())
    }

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
