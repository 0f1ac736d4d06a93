package gov.raltalor.data.repository.layers.models.advisory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * linkbackUrl is the page an advisory row opens.
 */
data class Published(
    @SerializedName("linkbackUrl")
    val linkbackUrl: String? = null
) : Serializable
