/*
 * Holds a post's position as separate x and y values plus a coordinates list whose length nothing
 * here checks.
 */
package gov.raltalor.data.remote.response.streetlights

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Location(
  @SerializedName("x") val x: Double? = null,
  @SerializedName("coordinates") val coordinates: List<Double>? = null,
  @SerializedName("y") val y: Double? = null,
  @SerializedName("type") val type: String? = null
) : Serializable
