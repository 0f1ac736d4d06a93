/*
 * Holds the top-level hydrology response: a list of HydrologyStation entries plus stationCount,
 * version, status, message and timestamps, all nullable.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * stationCount is read separately from stations, so nothing here makes it match the list size;
 * both timestamps stay strings.
 */
data class Hydrology(

	@field:SerializedName("stationHash")
	val stationHash: String? = null,

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("stationCount")
	val stationCount: Int? = null,

	@field:SerializedName("stations")
	val stations: List<HydrologyStation>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("version")
	val version: String? = null,

	@field:SerializedName("timestamp")
	val timestamp: String? = null,

	@field:SerializedName("timestampMS")
	val timestampMS: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Serializable
