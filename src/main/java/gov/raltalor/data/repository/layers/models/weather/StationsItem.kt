/*
 * Describes one weather station record that Gson fills from JSON: its location, identifiers, poll
 * status, and nested sensor, atmospheric and sunrise data. Each key is bound to its backing field
 * through the field-targeted SerializedName annotation. Every property is nullable and defaults to
 * null, so a key missing from the JSON stays null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * for Gson to use. Java serialization needs nested types such as Atmospheric to be Serializable
 * too. Both sensor lists may themselves be null or hold null elements.
 */
data class StationsItem(

    @field:SerializedName("lastDataReceived")
    val lastDataReceived: LastDataReceived? = null,

    @field:SerializedName("iconicCode")
    val iconicCode: Int? = null,

    @field:SerializedName("county")
    val county: String? = null,

    @field:SerializedName("lon")
    val lon: Double? = null,

    @field:SerializedName("rolling24HourAverage")
    val rolling24HourAverage: Rolling24HourAverage? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subSurfaceSensors")
    val subSurfaceSensors: List<SubSurfaceSensorsItem?>? = null,

    @field:SerializedName("surfaceSensors")
    val surfaceSensors: List<SurfaceSensorsItem?>? = null,

    @field:SerializedName("lastPollSuccessful")
    val lastPollSuccessful: Boolean? = null,

    @field:SerializedName("sunriseSunset")
    val sunriseSunset: SunriseSunset? = null,

    @field:SerializedName("atmospheric")
    val atmospheric: Atmospheric? = null,

    @field:SerializedName("legacyId")
    val legacyId: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("lat")
    val lat: Double? = null
) : Serializable
