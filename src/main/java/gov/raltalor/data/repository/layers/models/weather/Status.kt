/*
 * Describes a status value that Gson reads from JSON: a name, a description, a raw code, a
 * priority and an HTML color string, each nullable.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Status(

	@field:SerializedName("colorHtml")
	val colorHtml: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("raw")
	val raw: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("priority")
	val priority: Int? = null
) : Serializable
