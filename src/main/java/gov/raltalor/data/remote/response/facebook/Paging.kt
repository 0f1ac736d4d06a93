/*
 * A page's links and cursors; FacebookDataSource uses a cursor only when the matching previous or
 * next link is present.
 */
package gov.raltalor.data.remote.response.facebook

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName("cursors")
    val cursors: Cursors? = null,
    @SerializedName("previous")
    val previous: String? = null,
    @SerializedName("next")
    val next: String? = null
)
