package gov.raltalor.data.repository

import gov.raltalor.RaltalorApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DmvBranchesRepositoryTest {

    @Test
    fun branchesAreReadWithTheirPlaceAndPages() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        val branches = app.applicationComponent.getDmvBranchesRepository().getDmvBranchLocations("dmv_locations.json").blockingGet()

        assertEquals(listOf("Wilmington", "Delaware City", "Dover", "Georgetown"), branches.map { it.city })
        val dover = branches[2]
        assertEquals(39.1582 to -75.5244, dover.lat to dover.lon)
        assertEquals("https://dmv.de.gov/wait-times/index.shtml#dover", dover.waitTimes)
        assertEquals("https://dmv.de.gov/locations/dover.shtml", dover.locationInfo)
        assertEquals("https://dmv.de.gov/video/index.shtml", dover.videoFeed)
    }
}
