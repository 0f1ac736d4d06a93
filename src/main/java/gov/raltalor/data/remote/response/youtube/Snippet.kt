/*
 * A playlist entry's title and the id of the video it points to.
 */
package gov.raltalor.data.remote.response.youtube

import com.google.gson.annotations.SerializedName

data class Snippet(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("resourceId")
    val resourceId: ResourceId? = null
)
