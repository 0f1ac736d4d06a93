package gov.raltalor.data.repository.layers.models.livecamera

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One traffic camera; urls.mssmooth is the stream it plays.
 */
data class VideoCamerasItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("urls")
    val urls: Urls? = null
) : Serializable
