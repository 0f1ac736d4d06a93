/*
 * Holds one top-level message payload that Gson reads from JSON, with each key mapped by its
 * @SerializedName and the sign type groups nested below it.
 */
package gov.raltalor.data.repository.layers.models.railroad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so absent keys stay null; the counts are stored as
 * sent and are not derived from signTypes.
 */
data class RailRoadMessageData(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("signHash")
    val signHash: String? = null,
    @SerializedName("signTypes")
    val signTypes: List<RailRoadSignTypesItem>? = null,
    @SerializedName("totalSignCount")
    val totalSignCount: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("signTypeCount")
    val signTypeCount: Int? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("timestampMS")
    val timestampMS: String? = null,
    @SerializedName("status")
    val status: String? = null
):Serializable
