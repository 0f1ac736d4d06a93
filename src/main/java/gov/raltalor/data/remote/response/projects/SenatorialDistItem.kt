package gov.raltalor.data.remote.response.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A senatorial district the project lies in.
 */
data class SenatorialDistItem(
    @SerializedName("DISTRICT")
    val district: String? = null
) : Serializable
