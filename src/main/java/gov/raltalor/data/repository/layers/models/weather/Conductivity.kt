/*
 * Unit and numeric value from Gson; each is null when its key is missing.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Conductivity(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : Serializable
