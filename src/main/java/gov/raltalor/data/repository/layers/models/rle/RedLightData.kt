package gov.raltalor.data.repository.layers.models.rle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Red light enforcement cameras.
 */
data class RedLightData(
    @SerializedName("videoCameras")
    val videoCameras: List<RedLightCameraItem>? = null
) : Serializable
