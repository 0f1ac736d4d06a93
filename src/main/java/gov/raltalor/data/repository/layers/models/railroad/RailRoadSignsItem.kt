/*
 * Describes one sign in a type group as Gson reads it: its lat and lon position, title, enable
 * flag and current message text.
 */
package gov.raltalor.data.repository.layers.models.railroad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Times here are Long values, while RailRoadMessageData keeps its timestamps as String; a field
 * stays null when its key is absent.
 */
data class RailRoadSignsItem(
    @SerializedName("messageLastUpdated")
    val messageLastUpdated: Long? = null,
    @SerializedName("systemId")
    val systemId: Int? = null,
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("messageLastPolled")
    val messageLastPolled: Long? = null
):Serializable
