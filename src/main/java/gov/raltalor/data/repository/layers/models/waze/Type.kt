package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * name is the alert type shown on the sheet.
 */
data class Type(
    @SerializedName("name")
    val name: String? = null
) : Serializable
