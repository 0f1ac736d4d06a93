package gov.raltalor.data.remote.response.blog

import com.google.gson.annotations.SerializedName

/**
 * One post of the feed; pubDate keeps the feed's text.
 */
data class ItemItem(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("pubDate")
    val pubDate: String? = null
)
