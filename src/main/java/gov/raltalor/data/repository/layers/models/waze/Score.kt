package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How far the alert is trusted.
 */
data class Score(
    @SerializedName("value")
    val value: Int? = null
) : Serializable
