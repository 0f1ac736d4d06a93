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
class EventsRepositoryTest : BackendTest() {

    private lateinit var repository: EventsRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        repository = EventsRepository(ApplicationModule(app).provideNetworkService())
    }

    @Test
    fun eventsAreCountedAndGroupedByDayWithTheirDefaults() {
        assertEquals(3, repository.getEventsCount().blockingFirst())

        val days = repository.getEvents().blockingFirst()
        assertEquals(setOf("2030-03-14", "2030-04-02"), days.keys)
        val (first, second) = days["2030-03-14"]!!.map { it.workshop!! }
        assertEquals(
            "https://raltalor.gov/About/publicevents/workshops/index.shtml?dc=workshop&id=7",
            first.workshopURL
        )
        assertEquals("https://raltalor.gov/bikeplan", second.workshopURL)
        assertEquals("Town Hall, 1 Main St, Delaware, U.S.A", first.location)
        assertEquals("03/14/2030 4:00 PM - 03/14/2030 7:00 PM", first.dateRange)
        // no location: no state suffix
        assertEquals(null, days["2030-04-02"]!!.single().workshop!!.location)
    }

    @Test
    fun aStartDateNotInMonthDayYearFailsTheStream() {
        backend.answer("raltalor.gov/workshops", 200,
            """[{"workshop": {"workshopId": 1, "startDate": "2030-03-14 4:00 PM"}}]""")
        repository.getEvents().test().assertError(java.time.format.DateTimeParseException::class.java)
    }
}
