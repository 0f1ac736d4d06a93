package gov.raltalor.data.remote.response.youtube

import com.google.gson.annotations.SerializedName

/**
 * One page of playlist items; a page token is absent at that end of the list.
 */
data class YoutubeResponse(
    @SerializedName("items")
    val items: List<ItemsItem>? = null,
    @SerializedName("prevPageToken")
    val prevPageToken: String? = null,
    @SerializedName("nextPageToken")
    val nextPageToken: String? = null
)
