package gov.raltalor.data.repository.layers.models.trafficflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * priority 0 to 7 picks the marker level; colorCode is "#RRGGBB".
 */
data class FlowStatus(
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("colorCode")
    val colorCode: String? = null
) : Serializable
