/*
 * Gson model of a camera-list reply, adding the shared BaseResponse status and message to the
 * fields the server sends.
 */
package gov.raltalor.data.model.response

import com.google.gson.annotations.SerializedName

data class CamerasResponse(

    override val responseStatus: State,

    override val responseMessage: String,

    @SerializedName("cameraCount")
    val cameraCount: Int,
    @SerializedName("cameraHash")
    val cameraHash: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("timestampMS")
    val timestampMS: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("videoCameras")
    val videoCameras: List<VideoCamera>
) : BaseResponse
