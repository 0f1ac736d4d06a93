/*
 * Holds one time value parsed by Gson, in one numeric form and two string forms; missing keys stay
 * null.
 */
package gov.raltalor.data.repository.layers.models.trafficflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because ms is a Long, it accepts values beyond the Int range, such as 3000000000.
 */
data class Timestamp(
    @SerializedName("ms")
    val ms: Long? = null,
    @SerializedName("eTfmt")
    val eTfmt: String? = null,
    @SerializedName("uTcFmt")
    val uTcFmt: String? = null
): Serializable
