package gov.raltalor.data.repository.layers.models.advisory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * code picks the map icon (C, E, G, I, W, EM, RC, ST); name is shown.
 */
data class Type(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Serializable
