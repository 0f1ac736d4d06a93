/*
 * Pairs an Int value with its uom string. Either one stays null when the JSON omits it.
 */
package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Speed(
    @SerializedName(value = "uom")
    val uom: String? = null,
    @SerializedName(value = "value")
    val value: Int? = null
): Serializable
