package gov.raltalor.data.remote.response.facebook

import com.google.gson.annotations.SerializedName

/**
 * One page of posts. paging.next is absent on the last page.
 */
data class FacebookResponse(
    @SerializedName("data")
    val data: List<DataItem>? = null,
    @SerializedName("paging")
    val paging: Paging? = null
)
