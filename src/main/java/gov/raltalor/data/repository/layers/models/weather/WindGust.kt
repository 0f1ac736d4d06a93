/*
 * Gson model of a wind gust reading, with the same JSON keys and shape as the average wind model.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property may be null, because any key can be absent from the payload.
 */
data class WindGust(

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
