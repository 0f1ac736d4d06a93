package gov.raltalor.data.model.snow.vehicle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * direction is a compass code ("N" to "NW") or "Stationary"; asOf is epoch milliseconds.
 */
data class VehiclesItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("asOf")
    val asOf: Long? = null
) : Serializable
