/*
 * Gson model of one entry in a station's sensors list. It holds a Data object, formatted, name and
 * abbrev strings, an Int type, a sensorId and a Timestamp.
 */
package gov.raltalor.data.repository.layers.models.hydrology

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key missing from the JSON entry leaves its property null.
 */
data class SensorsItem(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("formatted")
    val formatted: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("abbrev")
    val abbrev: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("sensorId")
    val sensorId: String? = null,
    @SerializedName("timestamp")
    val timestamp: Timestamp? = null
) : Serializable
