/*
 * Holds one road layer entry read from JSON by Gson, matching each field to its JSON key.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable, so any missing key leaves it null.
 */
data class RoadLayersItem(

	@field:SerializedName("thickness")
	val thickness: Thickness? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("type")
	val type: String? = null
) : Serializable
