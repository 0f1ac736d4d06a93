package gov.raltalor.data.repository.layers.models.vms

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model class for [VariableMessageSigns] data from [VariableMessageSigns].
 */
data class VariableMessageSignItems (
    @SerializedName("signs")
    val signs: List<VariableMessageSignItem>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("hash")
    val hash: String? = null,
): Serializable
