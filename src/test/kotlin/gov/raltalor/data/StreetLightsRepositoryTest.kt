package gov.raltalor.data

import gov.raltalor.RaltalorApplication
import gov.raltalor.backend.TestBackend
import gov.raltalor.data.repository.StreetLightsRepository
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
class StreetLightsRepositoryTest {

    private val backend = TestBackend(File(javaClass.getResource("/backend")!!.toURI()))

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun lightPostsAreFoundAroundAPointAndInABox() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        val repository = StreetLightsRepository(ApplicationModule(app).provideSLNetworkService())

        // the radius search asks with longitude first; only that exact query has one post
        val near = repository.getProjectsByLatLng("-75.52", "39.16", 2.0).blockingGet()
        assertEquals(listOf("SL-001"), near.map { it.assetNumber })
        assertEquals(39.16 to -75.52, near[0].location!!.y to near[0].location!!.x)

        val box = repository.getProjectsByRegion(39.2, -75.4, 39.1, -75.6).blockingGet()
        assertEquals(listOf("Main St", "Oak Ave"), box.map { it.streetName })
    }
}
