/*
 * Holds one video camera record for Gson, with each SerializedName naming its JSON key. The nested
 * urls object is read as a Urls value.
 */
package gov.raltalor.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoCamera(
        @SerializedName("county")
        val county: String,
        @SerializedName("enabled")
        val enabled: Boolean,
        @SerializedName("hash")
        val hash: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
        @SerializedName("title")
        val title: String,
        @SerializedName("urls")
        val urls: Urls
)
