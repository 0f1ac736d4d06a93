/*
 * Sunset time read from JSON as a Long in ms plus two preformatted strings, each null when absent.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Sunset(

	@field:SerializedName("ms")
	val ms: Long? = null,

	@field:SerializedName("eTfmt")
	val eTfmt: String? = null,

	@field:SerializedName("uTcFmt")
	val uTcFmt: String? = null
): Serializable
