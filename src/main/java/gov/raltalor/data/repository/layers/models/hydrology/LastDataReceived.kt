/*
 * Gson model holding a Long ms and two strings, eTfmt and uTcFmt, each null when absent.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LastDataReceived(
    @SerializedName("ms")
    val ms: Long? = null,
    @SerializedName("eTfmt")
    val eTfmt: String? = null,
    @SerializedName("uTcFmt")
    val uTcFmt: String? = null
) : Serializable
