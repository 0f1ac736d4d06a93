package gov.raltalor.data.repository.layers.models.advisory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Advisories are grouped by county.name; a null lat or lon drops the item from the I-95 filter.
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
