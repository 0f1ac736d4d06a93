package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * coordinates are [longitude, latitude] pairs.
 */
data class Geometry(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("coordinates")
    val coordinates: List<List<Double?>?>? = null
) : Serializable
