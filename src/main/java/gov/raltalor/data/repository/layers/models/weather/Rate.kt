/*
 * Gson model of a rate: unit string, integer raw and decimal value, null when absent.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Rate(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("raw")
    val raw: Int? = null,
    @SerializedName("value")
    val value: Double? = null
):Serializable{
}
