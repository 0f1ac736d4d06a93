/*
 * Gson model of an average wind reading: unit, heading, numeric value, direction and a nested wind
 * chill.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null.
 */
data class WindAvg(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("windChill")
	val windChill: WindChill? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("value")
	val value: Double? = null,

	@field:SerializedName("direction")
	val direction: Direction? = null
) : Serializable
