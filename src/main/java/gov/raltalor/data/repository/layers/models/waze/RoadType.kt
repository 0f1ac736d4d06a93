package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The kind of road an alert is on.
 */
data class RoadType(
    @SerializedName("name")
    val name: String? = null
) : Serializable
