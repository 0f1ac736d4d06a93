package gov.raltalor.data.repository.layers

import com.google.android.gms.maps.model.LatLng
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

    private val repository by lazy {
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir
        TrafficMapLayerRepository(
            Networking.create("YOUR_API_KEY", "https://raltalor.gov/", File(cacheDir, "main"), 10L * 1024 * 1024),
            Networking.createTmc("https://tmc.raltalor.gov/", File(cacheDir, "tmc"), 20L * 1024 * 1024),
            Gson()
        )
    }

    @Test
    fun `the I-95 map keeps advisories, traffic flow devices and cameras within 10 km, the traffic map all`() {
        assertEquals(listOf("I-95 NB at Exit 6", "I-95 SB at Exit 9"),
            repository.getAdvisoryData("i95").blockingGet().advisories?.map { it.where?.location })
        assertEquals(listOf("I-95 at Exit 7"), repository.getTrafficFlowData("i95").blockingGet().device?.map { it.title })
        assertEquals(listOf("CAM101"), repository.getLiveCamerasData("i95").blockingGet().videoCameras?.map { it.id })

        assertEquals(4, repository.getAdvisoryData().blockingGet().advisories?.size)
        assertEquals(2, repository.getTrafficFlowData().blockingGet().device?.size)
        assertEquals(2, repository.getLiveCamerasData().blockingGet().videoCameras?.size)
    }

    @Test
    fun `restrictions without a position are dropped, and the I-95 map keeps those within 10 km`() {
        assertEquals(listOf(1, 2), repository.getRestrictionsData().blockingGet().map { it.str?.strId })
        assertEquals(listOf(1), repository.getRestrictionsData("i95").blockingGet().map { it.str?.strId })
    }

    @Test
    fun `travel times come with their info points and the segment's speeds, times and line`() {
        val data = repository.getTravelTimesData().blockingGet()
        val properties = data.features!!.single()!!.properties!!
        assertEquals("#00FF00", properties.color)
        assertEquals(listOf("55 mph", "6 min", "45 mph", "8 min"),
            listOf(properties.baseSpeed, properties.baseTime, properties.currentSpeed, properties.currentTime))
        assertEquals(1700000000000L, properties.lastUpdatedTime)
        assertEquals(listOf(LatLng(39.74, -75.55), LatLng(39.76, -75.54), LatLng(39.158, -75.524)), properties.markersList)
        assertEquals("I-95 NB at Exit 5", data.travelTimesInfo?.infoLocations?.single()?.locationName)

        val i95Line = repository.getTravelTimesData("i95").blockingGet().features!!.single()!!.properties!!.markersList
        assertEquals(listOf(LatLng(39.74, -75.55), LatLng(39.76, -75.54)), i95Line)
    }

    @Test
    fun `travel times fail when the info feed fails or a point lacks a coordinate`() {
        backend.answer("tmc.raltalor.gov/travel-times-info", 500)
        repository.getTravelTimesData().test().await().assertNoValues().assertError(HttpException::class.java)

        backend.reset()
        backend.answer("tmc.raltalor.gov/travel-times", 200,
            """{"features": [{"geometry": {"coordinates": [[-75.55, null]]}, "properties": {"name": "I-95"}}]}""")
        repository.getTravelTimesData().test().await().assertNoValues().assertError(NullPointerException::class.java)
    }

    @Test
    fun `each layer feed is read from its path`() {
        assertEquals("Brandywine Creek at Wilmington", repository.getHydrologyData().blockingGet().stations?.single()?.title)
        assertEquals("New Castle County Police", repository.getRedlightEnforcementData().blockingGet().videoCameras?.single()?.enforcedBy)
        assertEquals(2, repository.getVariableMessageSignsData().blockingGet().signTypes?.single()?.signs?.size)
        assertEquals("45", repository.getSpeedLimitSignsData().blockingGet().signTypes?.single()?.signs?.single()?.message)
        assertEquals("Open", repository.getFerryMessageSignsData().blockingGet().signTypes?.single()?.signs?.single()?.message)
        assertEquals("Christiana Mall Chargers", repository.getElectricChargeStationsData().blockingGet().single().stationName)
        val lots = repository.getTruckParkingData().blockingGet().lots
        assertEquals(listOf(true, false), lots.map { it.truckParking })
        assertEquals("Smyrna", lots[0].address.city)
        assertEquals(1700000000000L, lots[0].timestamp.ms)
        assertEquals("Crossing Closed", repository.getRailRoadMessageSignsData().blockingGet().signTypes?.single()?.signs?.single()?.message)
        assertEquals("On", repository.getwaterOnRoadMessageSignsData().blockingGet().signTypes.single().signs.single().message)
        assertEquals("Wilmington", repository.getWazeData().blockingGet().alerts?.single()?.where?.address?.city)
        assertEquals(34.5, repository.getRoadWayWeatherData().blockingGet().stations?.single()?.atmospheric?.airTemp?.f?.value)
        assertEquals("NE", repository.getSnowPlowTrackingData().blockingGet().vehicles?.first()?.direction)
        assertEquals("Kent", repository.getSnowAccumulationData().blockingGet().stations?.last()?.where?.county?.name)
    }
}
