/*
 * Gson model pairing a uom string with a value whose runtime type Gson picks per JSON value.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MinSurveyedElevation(
    @SerializedName("uom")
    val uom: String? = null,
    @SerializedName("value")
    val value: Any? = null
) : Serializable
