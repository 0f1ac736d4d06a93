/*
 * One Facebook post as Gson reads it; createdTime comes from "created_time" and keeps the server's
 * text.
 */
package gov.raltalor.data.remote.response.facebook

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null
)
