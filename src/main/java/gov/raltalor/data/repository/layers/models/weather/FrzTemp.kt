/*
 * Gson reads the nested "c" and "f" objects and an integer "raw". Every field is nullable and
 * defaults to null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FrzTemp(

	@field:SerializedName("c")
	val C: C? = null,

	@field:SerializedName("f")
	val F: F? = null,

	@field:SerializedName("raw")
	val raw: Int? = null
) : Serializable
