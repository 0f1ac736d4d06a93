package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The current speed and time of a segment.
 */
data class Current(
    @SerializedName("speed")
    val speed: Speed? = null,
    @SerializedName("time")
    val time: Time? = null
) : Serializable
