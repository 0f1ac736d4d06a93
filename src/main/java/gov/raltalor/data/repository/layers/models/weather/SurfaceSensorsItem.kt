/*
 * Holds one sensor entry parsed by Gson: its id, names, timestamp, status, nested measurements and
 * road layers. Every property carrying @field:SerializedName is nullable and null by default.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * surfaceType, subSurfaceItem, subSurfaceItemName and subSurfaceTemp have no SerializedName and
 * are vars, so other code can set them after construction. subSurfaceItemName defaults to an empty
 * string rather than null. Extending SensorItems lets this type be handled as a SensorItems.
 */
data class SurfaceSensorsItem(

	@field:SerializedName("frzTemp")
	val frzTemp: FrzTemp? = null,

	@field:SerializedName("salinity")
	val salinity: Salinity? = null,

	@field:SerializedName("depth")
	val depth: Depth? = null,

	@field:SerializedName("roadLayers")
	val roadLayers: List<RoadLayersItem>? = null,

	@field:SerializedName("conductivity")
	val conductivity: Conductivity? = null,

	@field:SerializedName("name")
	val name: String? = null,

	var surfaceType: Boolean = false,
	var subSurfaceItem: Boolean = false,
	var subSurfaceItemName: String? = "",

	var subSurfaceTemp: Temperature? = null,

	@field:SerializedName("temperature")
	val temperature: Temperature? = null,

	@field:SerializedName("shortName")
	val shortName: String? = null,

	@field:SerializedName("sensorId")
	val sensorId: String? = null,

	@field:SerializedName("timestamp")
	val timestamp: Timestamp? = null,

	@field:SerializedName("status")
	val status: Status? = null
): SensorItems(), Serializable
