package gov.raltalor.data.repository.layers.models.speedlimit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Variable speed limit signs, grouped by sign type.
 */
data class SpeedLimitData(
    @SerializedName("signTypes")
    val signTypes: List<SpeedLimitSignTypesItem>? = null
) : Serializable
