/*
 * Holds one station's readings parsed by Gson from JSON, with a nested FlowStatus and Timestamp
 * object. Every property defaults to null, so keys missing from the payload parse as null rather
 * than failing.
 */
package gov.raltalor.data.repository.layers.models.trafficflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The counts and speeds are Int?, so Gson throws on a fractional JSON value such as 12.5, while a
 * missing key only leaves null. Data-class equality compares every field, including the nested
 * timestamp.
 */
data class StationItem(
    @SerializedName("sampleSizeExpected")
    val sampleSizeExpected: Int? = null,
    @SerializedName("occupancy")
    val occupancy: Int? = null,
    @SerializedName("sampleSizePercent")
    val sampleSizePercent: Int? = null,
    @SerializedName("worstStation")
    val worstStation: Boolean? = null,
    @SerializedName("occupancySeconds")
    val occupancySeconds: Int? = null,
    @SerializedName("sampleSize")
    val sampleSize: Int? = null,
    @SerializedName("speed")
    val speed: Int? = null,
    @SerializedName("vph")
    val vph: Int? = null,
    @SerializedName("volume")
    val volume: Int? = null,
    @SerializedName("numberOfLanes")
    val numberOfLanes: Int? = null,
    @SerializedName("maxVolumeOneHour")
    val maxVolumeOneHour: Int? = null,
    @SerializedName("maxVolumeFiveMin")
    val maxVolumeFiveMin: Int? = null,
    @SerializedName("volumePercent")
    val volumePercent: Int? = null,
    @SerializedName("vo")
    val vo: Int? = null,
    @SerializedName("flowStatus")
    val flowStatus: FlowStatus? = null,
    @SerializedName("hash")
    val hash: String? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("timestamp")
    val timestamp: Timestamp? = null,
    @SerializedName("volumeHourProjection")
    val volumeHourProjection: Int? = null
): Serializable
