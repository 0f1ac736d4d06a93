/*
 * Holds one ferry sign record read from JSON, with each key mapped by @SerializedName to a
 * nullable field.
 */
package gov.raltalor.data.repository.layers.models.ferry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson leaves any
 * absent key as null.
 */
data class FerrySignsItem(
        @SerializedName("messageLastUpdated") val messageLastUpdated: Long? = null,
        @SerializedName("systemId") val systemId: Int? = null,
        @SerializedName("enable") val enable: Boolean? = null,
        @SerializedName("lon") val lon: Double? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("timestamp") val timestamp: Long? = null,
        @SerializedName("messageLastPolled") val messageLastPolled: Long? = null
) : Serializable
