/*
 * Holds one restriction entry as Gson reads it from JSON, with each property bound to the key in
 * its SerializedName annotation. Dates and coordinates stay raw strings, and Serializable lets
 * instances pass through Java serialization.
 */
package gov.raltalor.data.repository.layers.models.restrictions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default: null for all
 * properties except releaseId, which stays 0.
 */
data class RestrictionItemData(
    @SerializedName("actualEndDate") val actualEndDate: String? = null,
    @SerializedName("projects") val projects: List<String>? = null,
    @SerializedName("strId") val strId: Int? = null,
    @SerializedName("impactedRoadway") val impactedRoadway: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("county") val county: String? = null,
    @SerializedName("contractorName") val contractorName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("releaseId") val releaseId: Int? = 0,
    @SerializedName("construction") val construction: String? = null,
    @SerializedName("actualStartDate") val actualStartDate: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("relProject") val relProject: String? = null,
    @SerializedName("impactType") val impactType: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("longitude") val longitude: String? = null
) : Serializable
