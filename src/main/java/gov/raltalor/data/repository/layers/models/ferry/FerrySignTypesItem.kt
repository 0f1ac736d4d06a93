package gov.raltalor.data.repository.layers.models.ferry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One sign type and its signs.
 */
data class FerrySignTypesItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("signs")
    val signs: List<FerrySignsItem>? = null
) : Serializable
