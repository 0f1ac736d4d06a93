/*
 * Describes one street light post read from JSON: Gson fills each field from the key in its
 * annotation, and every field is nullable with a null default, so any key absent from the payload
 * leaves that field null.
 */
package gov.raltalor.data.remote.response.streetlights

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of a post also writes its nested Location, which is why that class must stay
 * Serializable as well.
 */
data class LightPostsResponse(
  @SerializedName("maintainedBy") val maintainedBy: String? = null,
  @SerializedName("streetName") val streetName: String? = null,
  @SerializedName("assetNumber") val assetNumber: String? = null,
  @SerializedName("structureType") val structureType: String? = null,
  @SerializedName("district") val district: String? = null,
  @SerializedName("locatedAt") val locatedAt: String? = null,
  @SerializedName("county") val county: String? = null,
  @SerializedName("location") val location: Location? = null,
  @SerializedName("id") val id: String? = null
) : Serializable
