/*
 * Gson fills the unit string from "uom" and the Double from "value", and both may be null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class F(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
