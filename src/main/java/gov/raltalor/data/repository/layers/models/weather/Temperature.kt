/*
 * Gson fills each property from the JSON key in its annotation, and any key missing from the JSON
 * leaves that property null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Temperature(
	@field:SerializedName("c")
	val C: C? = null,
	@field:SerializedName("f")
	val f: F? = null,
	@field:SerializedName("raw")
	val raw: Int? = null
) : Serializable
