/*
 * Gson maps JSON "uom" to a unit string and "value" to a Double, both nullable.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Direction(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
