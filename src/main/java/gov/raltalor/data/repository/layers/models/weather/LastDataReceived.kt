/*
 * Gson reads a Long from "ms" and two strings from "eTfmt" and "uTcFmt". All are nullable, and
 * being Serializable lets the object be passed whole.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LastDataReceived(

    @field:SerializedName("ms")
	val ms: Long? = null,

    @field:SerializedName("eTfmt")
	val eTfmt: String? = null,

    @field:SerializedName("uTcFmt")
	val uTcFmt: String? = null
) : Serializable
