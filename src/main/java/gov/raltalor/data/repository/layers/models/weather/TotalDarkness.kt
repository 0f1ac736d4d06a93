/*
 * Uses the same three fields and JSON keys as Timestamp, so Gson can read one JSON object shape
 * into either class.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TotalDarkness(
	@field:SerializedName("ms")
	val ms: Long? = null,
	@field:SerializedName("eTfmt")
	val eTfmt: String? = null,
	@field:SerializedName("uTcFmt")
	val uTcFmt: String? = null
) : Serializable
