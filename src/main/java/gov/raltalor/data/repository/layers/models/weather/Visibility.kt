/*
 * Wraps a Distance object and a raw Int, and each stays null if its JSON key is missing.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Visibility(
	@field:SerializedName("distance")
	val distance: Distance? = null,
	@field:SerializedName("raw")
	val raw: Int? = null
) : Serializable
