package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The alert's finer kind.
 */
data class SubType(
    @SerializedName("name")
    val name: String? = null
) : Serializable
