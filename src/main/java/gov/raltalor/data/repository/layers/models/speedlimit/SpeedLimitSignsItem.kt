package gov.raltalor.data.repository.layers.models.speedlimit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * message is the posted limit as text, e.g. "55".
 */
data class SpeedLimitSignsItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null
) : Serializable
