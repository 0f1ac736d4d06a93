package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One road segment.
 */
data class FeaturesItem(
    @SerializedName("properties")
    val properties: Properties? = null,
    @SerializedName("geometry")
    val geometry: Geometry? = null
) : Serializable
