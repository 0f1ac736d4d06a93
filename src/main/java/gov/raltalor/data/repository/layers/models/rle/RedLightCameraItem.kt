package gov.raltalor.data.repository.layers.models.rle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One red light camera; a null lat or lon gives it no marker.
 */
data class RedLightCameraItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("county")
    val county: String? = null,
    @SerializedName("enforcedBy")
    val enforcedBy: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null
) : Serializable
