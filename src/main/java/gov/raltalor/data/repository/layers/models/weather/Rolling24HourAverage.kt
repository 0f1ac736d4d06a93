/*
 * Groups the readings of a rolling 24-hour average, each read by Gson from the JSON key named in
 * its annotation.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All twelve fields are nullable and default to null, so any absent key stays null. Each reading
 * is its own type, and timestamp travels with the readings. Implementing Serializable lets the
 * whole group pass through Java serialization.
 */
data class Rolling24HourAverage(

	@field:SerializedName("precip")
	val precip: Precip? = null,

	@field:SerializedName("windAvg")
	val windAvg: WindAvg? = null,

	@field:SerializedName("visibility")
	val visibility: Visibility? = null,

	@field:SerializedName("windGust")
	val windGust: WindGust? = null,

	@field:SerializedName("maxTemp")
	val maxTemp: MaxTemp? = null,

	@field:SerializedName("relHumidity")
	val relHumidity: RelHumidity? = null,

	@field:SerializedName("heatIndex")
	val heatIndex: HeatIndex? = null,

	@field:SerializedName("airTemp")
	val airTemp: AirTemp? = null,

	@field:SerializedName("wetBulbTemp")
	val wetBulbTemp: WetBulbTemp? = null,

	@field:SerializedName("dewPoint")
	val dewPoint: DewPoint? = null,

	@field:SerializedName("timestamp")
	val timestamp: Timestamp? = null,

	@field:SerializedName("minTemp")
	val minTemp: MinTemp? = null
) : Serializable
