/*
 * Pairs a Double value with the uom string, and either stays null when its JSON key is absent.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Thickness(
	@field:SerializedName("uom")
	val uom: String? = null,
	@field:SerializedName("value")
	val value: Double? = null
) : Serializable
