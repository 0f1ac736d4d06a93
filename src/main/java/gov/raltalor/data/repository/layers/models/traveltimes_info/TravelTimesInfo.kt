package gov.raltalor.data.repository.layers.models.traveltimes_info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Points with travel time messages.
 */
data class TravelTimesInfo(
    @SerializedName("infoLocations")
    val infoLocations: List<InfoLocationsItem>? = null
) : Serializable
