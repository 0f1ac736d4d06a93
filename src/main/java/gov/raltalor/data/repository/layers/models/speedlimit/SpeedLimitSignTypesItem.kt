package gov.raltalor.data.repository.layers.models.speedlimit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One sign type and its signs.
 */
data class SpeedLimitSignTypesItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("signs")
    val signs: List<SpeedLimitSignsItem>? = null
) : Serializable
