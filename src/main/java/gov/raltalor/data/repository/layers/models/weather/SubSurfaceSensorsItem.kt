/*
 * Describes one sub-surface sensor reading that Gson parses, with names, an id, and nested
 * temperature, moisture and timestamp objects.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extends SensorItems through its no-argument constructor, so code that expects that supertype can
 * take these readings.
 */
data class SubSurfaceSensorsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("temperature")
	val temperature: Temperature? = null,

	@field:SerializedName("moisture")
	val moisture: Moisture? = null,

	@field:SerializedName("shortName")
	val shortName: String? = null,

	@field:SerializedName("sensorId")
	val sensorId: Int? = null,

	@field:SerializedName("timestamp")
	val timestamp: Timestamp? = null
) : SensorItems(), Serializable
