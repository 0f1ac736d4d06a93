package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The county of an alert.
 */
data class County(
    @SerializedName("name")
    val name: String? = null
) : Serializable
