/*
 * Gson-mapped uom string plus Double value, held as a StationsItem's total; both default to null.
 */
package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Total(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
):Serializable
