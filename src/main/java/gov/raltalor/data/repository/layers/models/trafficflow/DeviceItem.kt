package gov.raltalor.data.repository.layers.models.trafficflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One detector site; each station is a direction of travel shown as a tab.
 */
data class DeviceItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("where")
    val where: Where? = null,
    @SerializedName("flowStatus")
    val flowStatus: FlowStatus? = null,
    @SerializedName("station")
    val station: List<StationItem>? = null
) : Serializable
