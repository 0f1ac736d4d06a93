/*
 * One playlist entry of a page; Gson keeps only its snippet.
 */
package gov.raltalor.data.remote.response.youtube

import com.google.gson.annotations.SerializedName

data class ItemsItem(
    @SerializedName("snippet")
    val snippet: Snippet? = null
)
