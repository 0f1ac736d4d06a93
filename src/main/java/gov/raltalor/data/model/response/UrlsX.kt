/*
 * Holds the same six String fields as Urls, but bound for Moshi; generateAdapter = true has
 * Moshi's code generator build its adapter.
 */
package gov.raltalor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlsX(
    @Json(name = "f4m")
    val f4m: String,
    @Json(name = "m3u8")
    val m3u8: String,
    @Json(name = "m3u8s")
    val m3u8s: String,
    @Json(name = "mssmooth")
    val mssmooth: String,
    @Json(name = "rtmp")
    val rtmp: String,
    @Json(name = "rtsp")
    val rtsp: String
)
