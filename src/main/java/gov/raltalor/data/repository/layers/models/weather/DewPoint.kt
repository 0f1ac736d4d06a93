/*
 * Gson maps the JSON keys "c", "f" and "raw" onto three nullable fields, and each defaults to
 * null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DewPoint(

    @field:SerializedName("c")
	val C: C? = null,

    @field:SerializedName("f")
	val f: F? = null,

    @field:SerializedName("raw")
	val raw: Int? = null) : Serializable
