/*
 * Gson fills ms as a Long and eTfmt and uTcFmt as strings; any absent key leaves its field null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Daylight(
    @SerializedName("ms")
    val ms: Long? = null,
    @SerializedName("eTfmt")
    val eTfmt: String? = null,
    @SerializedName("uTcFmt")
    val uTcFmt: String? = null
) : Serializable
