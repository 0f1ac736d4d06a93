/*
 * Collects a list of StationsItem together with the station hash, uid, count, status, message and
 * version strings, all read by Gson from matching JSON keys.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * stationCount is parsed separately from stations, so nothing here keeps it equal to the list
 * size, and timestamp and timestampMS arrive as strings that must be parsed before any numeric
 * use.
 */
data class TrafficWeatherData(
	@field:SerializedName("stationHash")
	val stationHash: String? = null,
	@field:SerializedName("uid")
	val uid: String? = null,
	@field:SerializedName("stationCount")
	val stationCount: Int? = null,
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
	val status: String? = null
) : Serializable
