/*
 * Holds a value and its uom unit string; both are null when the JSON leaves them out.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(

	@field:SerializedName("uom")
	val uom: String? = null,

	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
