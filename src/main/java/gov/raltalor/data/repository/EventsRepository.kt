/*
 * Fetches workshop events, fills in each workshop's display fields in place, then groups the
 * events by calendar day. getHashMap must run before grouping, because it is what sets
 * calendarDay, the grouping key. getEventsCount makes its own request.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.response.workshopevents.WorkshopEventsResponse
import io.reactivex.Observable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class EventsRepository @Inject constructor(private val eventsService: NetworkService) {

    fun getEvents(): Observable<HashMap<String, List<WorkshopEventsResponse>>> {
        return eventsService.getWorkshopEvents().map { events ->
            val hashMap = HashMap<String, List<WorkshopEventsResponse>>()
            // The workshop objects are changed in place, so the returned list holds the same
            // instances as the response.
            val updatedEvents = getHashMap(events)

            updatedEvents.forEach { event ->
                val keyValue: String = event.workshop?.calendarDay!!

                if (hashMap[keyValue] == null) {
                    hashMap[keyValue] = listOf(event)
                } else {
                    // plus builds a new list each time, so each day's group keeps the response
                    // order, while the map's key order is unspecified.
                    hashMap[keyValue] = hashMap[keyValue]!!.plus(event)
                }
            }
            hashMap
        }
    }

    // Fills in calendar day, full location, date range and a default URL for each workshop.
    private fun getHashMap(eventsList: List<WorkshopEventsResponse>): List<WorkshopEventsResponse> {
        return eventsList.map { eventsData ->

            var updatedEvent = eventsData
            val workshop = updatedEvent.workshop
            if (workshop != null) {
                val date =
                    workshop?.startDate?.split(Regex(" "))?.get(0)
                val actualDate = LocalDate.parse(
                    date,
                    DateTimeFormatter.ofPattern("MM/dd/yyyy")
                ).toString()

                workshop?.calendarDay = actualDate

                if (!workshop?.location.isNullOrBlank()) {
                    workshop?.location = workshop?.location + ", Delaware, U.S.A"
                }

                workshop?.dateRange = workshop?.startDate + " - " + workshop?.endDate

                if (workshop?.workshopURL.isNullOrBlank()) {
                    workshop?.workshopURL =
                        "https://raltalor.gov/About/publicevents/workshops/index.shtml?dc=workshop&id=" + workshop?.workshopId
                }
            }

            return@map updatedEvent
        }
    }

    fun getEventsCount(): Observable<Int> {
        // Counts every event in the raw response, including events without a workshop.
        return eventsService.getWorkshopEvents().map { it.size }
    }
}
