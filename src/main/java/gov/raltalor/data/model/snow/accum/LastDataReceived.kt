/*
 * Gson-mapped holder for lastDataReceived JSON objects: a Long ms field and two String fields
 * (eTfmt, uTcFmt), all nullable and null by default.
 */
package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LastDataReceived(

	@field:SerializedName("ms")
	val ms: Long? = null,

	@field:SerializedName("eTfmt")
	val eTfmt: String? = null,

	@field:SerializedName("uTcFmt")
	val uTcFmt: String? = null

):Serializable
