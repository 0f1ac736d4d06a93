/*
 * Gson-mapped element of SnowAccum's stations list, bundling a LastDataReceived, a Total and a
 * Where with scalar identifying fields.
 */
package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id is mapped as a String while hash is an Int; each field stays null when its JSON key is
 * absent.
 */
data class StationsItem(

	@field:SerializedName("lastDataReceived")
	val lastDataReceived: LastDataReceived? = null,

	@field:SerializedName("total")
	val total: Total? = null,

	@field:SerializedName("iconicCode")
	val iconicCode: Int? = null,

	@field:SerializedName("where")
	val where: Where? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("hash")
	val hash: Int? = null
):Serializable
