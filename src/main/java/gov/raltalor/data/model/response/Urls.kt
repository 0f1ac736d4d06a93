/*
 * Six non-null String fields, each bound to a same-named JSON key through Gson's SerializedName
 * for serialization and deserialization.
 */
package gov.raltalor.data.model.response

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("f4m")
    val f4m: String,
    @SerializedName("m3u8")
    val m3u8: String,
    @SerializedName("m3u8s")
    val m3u8s: String,
    @SerializedName("mssmooth")
    val mssmooth: String,
    @SerializedName("rtmp")
    val rtmp: String,
    @SerializedName("rtsp")
    val rtsp: String
)
