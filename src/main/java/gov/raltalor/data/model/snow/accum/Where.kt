package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A station's position and place; a null lat or lon gives the station no marker.
 */
data class Where(
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("county")
    val county: County? = null
) : Serializable
