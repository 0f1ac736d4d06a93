/*
 * Holds the same camera record as VideoCamera, but for Moshi: JsonClass asks Moshi to build an
 * adapter from the Json key names. Its urls field is read through UrlsX, which fails unless all
 * six stream strings are present.
 */
package gov.raltalor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoCameraX(
        @Json(name = "county")
        val county: String,
        @Json(name = "enabled")
        val enabled: Boolean,
        @Json(name = "hash")
        val hash: String,
        @Json(name = "id")
        val id: String,
        @Json(name = "lat")
        val lat: Double,
        @Json(name = "lon")
        val lon: Double,
        @Json(name = "title")
        val title: String,
        @Json(name = "urls")
        val urls: UrlsX
)
