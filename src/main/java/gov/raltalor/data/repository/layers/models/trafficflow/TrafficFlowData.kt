package gov.raltalor.data.repository.layers.models.trafficflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * device is a var so the I-95 radius filter can replace the list in place.
 */
data class TrafficFlowData(
    @SerializedName("device")
    var device: List<DeviceItem>? = null
) : Serializable
