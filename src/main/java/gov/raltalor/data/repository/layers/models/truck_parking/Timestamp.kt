package gov.raltalor.data.repository.layers.models.truck_parking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ms is the epoch time in milliseconds of the lot's last update.
 */
data class Timestamp(
    @SerializedName("ms")
    val ms: Long
) : Serializable
