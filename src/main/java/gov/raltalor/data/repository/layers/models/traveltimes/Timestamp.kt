/*
 * Holds a Long under ms and two strings under eTfmt and uTcFmt. Gson reads each from its matching
 * key and leaves it null when absent.
 */
package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Timestamp(
    @SerializedName(value = "ms")
    val ms: Long? = null,
    @SerializedName(value = "eTfmt")
    val eTfmt: String? = null,
    @SerializedName(value = "uTcFmt")
    val uTcFmt: String? = null
): Serializable
