package gov.raltalor.data.remote.response.streetlights

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serialized names "x" and "y" are lowercase, unlike the X and Y properties.
 */
data class Location(
  @SerializedName("x") val X: Double? = null,
  @SerializedName("coordinates") val coordinates: List<Double>? = null,
  @SerializedName("y") val Y: Double? = null,
  @SerializedName("type") val type: String? = null
) : Serializable
