package gov.raltalor.data.repository.layers.models.livecamera

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * videoCameras is a var so the I-95 radius filter can replace the list in place.
 */
data class LiveCamerasData(
    @SerializedName("videoCameras")
    var videoCameras: List<VideoCamerasItem>? = null
) : Serializable
