/*
 * Holds an elevation amount and its uom unit; being Serializable lets an ElevationsItem that nests
 * it be serialized too.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Elevation(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
