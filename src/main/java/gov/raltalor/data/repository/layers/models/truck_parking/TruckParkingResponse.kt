package gov.raltalor.data.repository.layers.models.truck_parking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson ignores Kotlin non-null types, so a feed without "lots" leaves lots null.
 */
data class TruckParkingResponse(
    @SerializedName("lots")
    val lots: List<Lot>
) : Serializable
