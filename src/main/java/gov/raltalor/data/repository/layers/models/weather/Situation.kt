/*
 * Describes a situation read by Gson, with name, description, an integer raw value and an HTML
 * colour string.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each field is nullable and stays null when its JSON key is absent.
 */
data class Situation(

	@field:SerializedName("colorHtml")
	val colorHtml: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("raw")
	val raw: Int? = null,

	@field:SerializedName("description")
	val description: String? = null
) : Serializable
