package gov.raltalor.data.repository

import gov.raltalor.BackendTest
import gov.raltalor.RaltalorApplication
import gov.raltalor.di.module.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StreetLightsRepositoryTest : BackendTest() {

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
