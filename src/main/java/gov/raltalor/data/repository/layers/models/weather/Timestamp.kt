/*
 * Carries a Long ms and two strings, eTfmt and uTcFmt, and Gson leaves each one null when its key
 * is missing.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Timestamp(
	@field:SerializedName("ms")
	val ms: Long? = null,
	@field:SerializedName("eTfmt")
	val eTfmt: String? = null,
	@field:SerializedName("uTcFmt")
	val uTcFmt: String? = null
) : Serializable
