package gov.raltalor.data.remote.response

import com.google.gson.annotations.SerializedName
import gov.raltalor.data.model.Release

/**
 * One entry of the news feed; a missing "release" key stays null.
 */
data class NewsResponse(
    @SerializedName("release")
    val release: Release? = null
)
