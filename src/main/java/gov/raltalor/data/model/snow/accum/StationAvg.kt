/*
 * Gson-mapped pair of a uom string and a Double value, used as SnowAccum's stationAvg field.
 */
package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StationAvg(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
):Serializable
