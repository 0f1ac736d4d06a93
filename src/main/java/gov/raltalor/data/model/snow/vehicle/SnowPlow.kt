package gov.raltalor.data.model.snow.vehicle

import com.google.gson.annotations.SerializedName
import gov.raltalor.data.model.snow.SnowData
import java.io.Serializable

/**
 * All parameters have defaults, so Gson keeps type as "SnowPlow" unless the JSON sends a type
 * key; any type other than "SnowAccum" marks a plow marker.
 */
data class SnowPlow(
    @SerializedName("activeEvent")
    val activeEvent: Boolean? = null,
    @SerializedName("vehicleCount")
    val vehicleCount: Int? = null,
    @SerializedName("vehicles")
    val vehicles: List<VehiclesItem>? = null,
    @SerializedName("message")
    val message: String? = null,
    val type: String? = "SnowPlow"
) : SnowData, Serializable
