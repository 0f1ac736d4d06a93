/*
 * Moshi counterpart of the camera fields in CamerasResponse, without the BaseResponse status and
 * message.
 */
package gov.raltalor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks any key or holds null, as no property is nullable
 * or defaulted.
 */
@JsonClass(generateAdapter = true)
data class CamerasResponseX(
    @Json(name = "cameraCount") val cameraCount: Int,
    @Json(name = "cameraHash") val cameraHash: String,
    @Json(name = "message") val message: String,
    @Json(name = "status") val status: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "timestampMS") val timestampMS: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "version") val version: String,
    @Json(name = "videoCameras") val videoCameras: List<VideoCameraX>
)
