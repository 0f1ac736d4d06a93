/*
 * Holds one Gson-parsed alert response: the alerts list with its count, hashes, status, message
 * and timing fields, each nullable so a missing JSON key stays null.
 */
package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Timing fields such as updateMS and timestampMS are strings, so callers parse them before
 * comparing.
 */
data class WazeData(

	@SerializedName("alerts")
	val alerts: List<WazeDataItem>? = null,

	@SerializedName("uid")
	val uid: String? = null,

	@SerializedName("alertHash")
	val alertHash: String? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("updateMS")
	val updateMS: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("version")
	val version: String? = null,

	@SerializedName("timestamp")
	val timestamp: String? = null,

	@SerializedName("timestampMS")
	val timestampMS: String? = null,

	@SerializedName("status")
	val status: String? = null
) : Serializable
