/*
 * The feed channel: its list of posts, or null when no "item" key arrives.
 */
package gov.raltalor.data.remote.response.blog

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("item")
    val item: List<ItemItem>? = null
)
