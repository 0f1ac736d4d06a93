/*
 * Unit-and-value pair that AirTemp reads from its "c" JSON key; absent fields stay null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class C(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : Serializable
