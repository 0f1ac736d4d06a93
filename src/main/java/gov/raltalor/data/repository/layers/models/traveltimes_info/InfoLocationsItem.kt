package gov.raltalor.data.repository.layers.models.traveltimes_info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * info holds the title/text pairs the sheet lists.
 */
data class InfoLocationsItem(
    @SerializedName("locationName")
    val locationName: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("info")
    val info: List<InfoItem?>? = null
) : Serializable
