/*
 * Holds a sunrise time as milliseconds plus two formatted strings, all nullable and filled by
 * Gson.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Sunrise(

	@field:SerializedName("ms")
	val ms: Long? = null,

	@field:SerializedName("eTfmt")
	val eTfmt: String? = null,

	@field:SerializedName("uTcFmt")
	val uTcFmt: String? = null
) : Serializable
