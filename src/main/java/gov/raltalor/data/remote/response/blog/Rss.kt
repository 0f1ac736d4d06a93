/*
 * Gson model for the JSON made from an RSS feed's root element. Namespace and version attributes
 * map to nullable strings under their prefixed keys, and the channel nests as a Channel. Missing
 * keys leave null.
 */
package gov.raltalor.data.remote.response.blog

import com.google.gson.annotations.SerializedName

data class Rss(
    @SerializedName("xmlns:wfw")
    val xmlnsWfw: String? = null,

    @SerializedName("xmlns:atom")
    val xmlnsAtom: String? = null,

    @SerializedName("xmlns:sy")
    val xmlnsSy: String? = null,

    @SerializedName("channel")
    val channel: Channel? = null,

    @SerializedName("xmlns:slash")
    val xmlnsSlash: String? = null,

    @SerializedName("xmlns:content")
    val xmlnsContent: String? = null,

    @SerializedName("version")
    val version: String? = null,

    @SerializedName("xmlns:dc")
    val xmlnsDc: String? = null
)
