package gov.raltalor.data.remote.response.blog

import com.google.gson.annotations.SerializedName

/**
 * The feed as JSON: its root element becomes the "rss" key.
 */
data class BlogResponse(
    @SerializedName("rss")
    val rss: Rss? = null
)
