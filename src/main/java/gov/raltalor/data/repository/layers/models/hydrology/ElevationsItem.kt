/*
 * Maps one hydrology elevation point from JSON, with its coordinates, labels and a nested
 * Elevation reading.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * lowLevel has no default and a non-null type, so there is no no-argument constructor and Gson
 * builds the object without one; a missing lowLevel key then reads as false.
 */
data class ElevationsItem(

	@field:SerializedName("elevation")
	val elevation: Elevation? = null,

	@field:SerializedName("elevationId")
	val elevationId: String? = null,

	@field:SerializedName("formatted")
	val formatted: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("lon")
	val lon: Double? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("lat")
	val lat: Double? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("monitored")
	val monitored: String? = null,

	@field:SerializedName("lowLevel")
	val lowLevel: Boolean
) : Serializable
