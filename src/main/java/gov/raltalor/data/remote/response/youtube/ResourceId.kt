/*
 * The video id of a playlist entry, read from "videoId".
 */
package gov.raltalor.data.remote.response.youtube

import com.google.gson.annotations.SerializedName

data class ResourceId(
    @SerializedName("videoId")
    val videoId: String? = null
)
