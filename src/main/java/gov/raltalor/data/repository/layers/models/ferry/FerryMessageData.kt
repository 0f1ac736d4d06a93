package gov.raltalor.data.repository.layers.models.ferry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ferry signs, grouped by sign type.
 */
data class FerryMessageData(
    @SerializedName("signTypes")
    val signTypes: List<FerrySignTypesItem>? = null
) : Serializable
