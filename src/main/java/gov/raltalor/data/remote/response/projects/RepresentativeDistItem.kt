package gov.raltalor.data.remote.response.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A representative district the project lies in.
 */
data class RepresentativeDistItem(
    @SerializedName("DISTRICT")
    val district: String? = null
) : Serializable
