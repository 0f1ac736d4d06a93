package gov.raltalor.data.repository.layers.models.livecamera

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stream addresses of a camera.
 */
data class Urls(
    @SerializedName("mssmooth")
    val mssmooth: String? = null
) : Serializable
