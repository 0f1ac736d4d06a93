package gov.raltalor.data.repository.layers.models.traveltimes_info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One title/text pair.
 */
data class InfoItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Serializable
