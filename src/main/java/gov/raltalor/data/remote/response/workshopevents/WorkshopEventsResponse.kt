package gov.raltalor.data.remote.response.workshopevents

import com.google.gson.annotations.SerializedName

/**
 * One entry of the workshop events feed.
 */
data class WorkshopEventsResponse(
    @SerializedName("workshop") var workshop: Workshop? = null
)
