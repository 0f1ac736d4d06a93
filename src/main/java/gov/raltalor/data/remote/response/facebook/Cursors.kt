/*
 * A page's two cursors, which FacebookDataSource hands on as paging keys.
 */
package gov.raltalor.data.remote.response.facebook

import com.google.gson.annotations.SerializedName

data class Cursors(
    @SerializedName("before")
    val before: String? = null,
    @SerializedName("after")
    val after: String? = null
)
