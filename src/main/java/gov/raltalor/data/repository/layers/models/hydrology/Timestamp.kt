/*
 * Gson model with the same keys as LastDataReceived: ms as a Long, eTfmt and uTcFmt as strings.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Timestamp(
    @SerializedName("ms")
    val ms: Long? = null,
    @SerializedName("eTfmt")
    val eTfmt: String? = null,
    @SerializedName("uTcFmt")
    val uTcFmt: String? = null
) : Serializable
