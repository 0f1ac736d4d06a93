/*
 * A nullable unit string from "uom" and a Double from "value", both set by Gson.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Moisture(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
