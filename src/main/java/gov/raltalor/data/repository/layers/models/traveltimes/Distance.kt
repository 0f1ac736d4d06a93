package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is read alongside its uom.
 */
data class Distance(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : Serializable
