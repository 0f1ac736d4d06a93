/*
 * Groups the current, reliability and base objects. Gson builds each one from its key, and Java
 * serialization writes them along with this object.
 */
package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TravelTime(
    @SerializedName(value = "current")
    val current: Current? = null,
    @SerializedName(value = "reliability")
    val reliability: Reliability? = null,
    @SerializedName(value = "base")
    val base: Base? = null
): Serializable
