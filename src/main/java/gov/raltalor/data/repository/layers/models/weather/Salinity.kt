/*
 * Pairs a salinity value with the unit string in uom.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields can be null independently, so check both.
 */
data class Salinity(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
