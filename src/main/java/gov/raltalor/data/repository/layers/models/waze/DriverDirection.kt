package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reporting driver's heading.
 */
data class DriverDirection(
    @SerializedName("name")
    val name: String? = null
) : Serializable
