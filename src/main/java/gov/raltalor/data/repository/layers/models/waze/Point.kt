package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reported point.
 */
data class Point(
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null
) : Serializable
