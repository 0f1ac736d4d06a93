/*
 * Reads the same c, f and raw JSON keys as Temperature, but here the f key maps to the property F.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WetBulbTemp(
	@field:SerializedName("c")
	val C: C? = null,
	@field:SerializedName("f")
	val F: F? = null,
	@field:SerializedName("raw")
	val raw: Int? = null
) : Serializable
