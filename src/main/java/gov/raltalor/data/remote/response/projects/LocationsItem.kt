package gov.raltalor.data.remote.response.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One mapped point of a project. Coordinates arrive as text and are parsed by the caller.
 */
data class LocationsItem(
    @SerializedName("LAT")
    val lat: String? = null,
    @SerializedName("LON")
    val lon: String? = null
) : Serializable
