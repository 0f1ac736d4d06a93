package gov.raltalor.data.repository.layers.models.vms

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model class for [VariableMessageSigns] data from [VariableMessageSigns].
 */
data class VariableMessageSigns(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("signHash")
    val signHash: String? = null,
    @SerializedName("signTypes")
    val signTypes: List<VariableMessageSignItems>? = null,
    @SerializedName("totalSignCount")
    val totalSignCount: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("signTypeCount")
    val signTypeCount: Int? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("timestampMS")
    val timestampMS: String? = null,
    @SerializedName("status")
    val status: String? = null
): Serializable
