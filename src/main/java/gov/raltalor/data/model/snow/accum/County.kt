/*
 * Gson-mapped county record holding a code, a name and a numeric id, each nullable and null by
 * default.
 */
package gov.raltalor.data.model.snow.accum

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class County(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
):Serializable
