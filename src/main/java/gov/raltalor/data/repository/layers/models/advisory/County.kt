package gov.raltalor.data.repository.layers.models.advisory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * name is the grouping key of the advisory list.
 */
data class County(
    @SerializedName("name")
    val name: String? = null
) : Serializable
