/*
 * Same shape as MinTemp: nested "c" and "f" objects plus an integer "raw", all nullable with null
 * defaults.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaxTemp(

	@field:SerializedName("c")
	val C: C? = null,

	@field:SerializedName("f")
	val F: F? = null,

	@field:SerializedName("raw")
	val raw: Int? = null
) : Serializable
