/*
 * Gson reads all four fields from JSON keys of the same name. A key missing from the payload
 * leaves its field null, so callers must null-check every field.
 */
package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Reliability(
    @SerializedName(value = "color")
    val color: String? = null,
    @SerializedName(value = "level")
    val level: Int? = null,
    @SerializedName(value = "factor")
    val factor: Double? = null,
    @SerializedName(value = "error")
    val error: String? = null
): Serializable
