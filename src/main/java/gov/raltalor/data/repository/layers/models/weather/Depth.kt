/*
 * Unit string and numeric value read by Gson; a missing key leaves that field null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Depth(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : Serializable
