/*
 * Holds one hydrology station parsed from JSON by Gson, each property bound to its key by
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves it null, and list entries may be null too.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization reaches the nested objects, which are Serializable too. Gson fills
 * aboveMinSurveyedElevation with whatever type suits the JSON value, so readers must check its
 * type.
 */
data class HydrologyStation(
    @SerializedName("lastDataReceived")
    val lastDataReceived: LastDataReceived? = null,
    @SerializedName("iconicCode")
    val iconicCode: Int? = null,
    @SerializedName("county")
    val county: String? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("lastPollSuccessful")
    val lastPollSuccessful: Boolean? = null,
    @SerializedName("sensors")
    val sensors: List<SensorsItem?>? = null,
    @SerializedName("legacyId")
    val legacyId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("minSurveyedElevation")
    val minSurveyedElevation: MinSurveyedElevation? = null,
    @SerializedName("aboveMinSurveyedElevation")
    val aboveMinSurveyedElevation: Any? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("elevations")
    val elevations: List<ElevationsItem?>? = null
) : Serializable
