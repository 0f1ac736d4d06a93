/*
 * Gson-parsed unit-and-value pair; any JSON key left out stays null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Accum(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : Serializable
