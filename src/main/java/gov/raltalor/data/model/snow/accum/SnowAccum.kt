/*
 * Top-level Gson-mapped snow accumulation response that nests one LastDataReceived, a list of
 * StationsItem and one StationAvg. It implements SnowData so callers can pass it through that
 * type, and every nested class is Serializable too, so the whole tree can be serialized.
 */
package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName

import gov.raltalor.data.model.snow.SnowData

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson starts
 * from these defaults; type has no SerializedName, so Gson reads it from a JSON key named type and
 * otherwise keeps "SnowAccum".
 */
data class SnowAccum(

	@field:SerializedName("stationHash")
	val stationHash: String? = null,

	val type: String? = "SnowAccum",

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("lastDataReceived")
	val lastDataReceived: LastDataReceived? = null,

	@field:SerializedName("snowFlag")
	val snowFlag: Boolean? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("stations")
	val stations: List<StationsItem>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("version")
	val version: String? = null,

	@field:SerializedName("timestamp")
	val timestamp: String? = null,

	@field:SerializedName("timestampMS")
	val timestampMS: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("stationAvg")
	val stationAvg: StationAvg? = null
):SnowData,Serializable
