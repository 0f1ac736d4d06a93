package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson reads the lower-case keys "c" and "f" into the C and f properties.
 */
data class WindChill(

	@field:SerializedName("c")
	val C: C? = null,

	@field:SerializedName("f")
	val f: F? = null
) : Serializable
