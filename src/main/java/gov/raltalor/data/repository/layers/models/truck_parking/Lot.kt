package gov.raltalor.data.repository.layers.models.truck_parking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One parking lot. Only lots with truckParking true are drawn; status "normal" with availability
 * "high", "medium" or "low" picks the marker colour. Gson ignores Kotlin non-null types, so absent
 * keys leave these null.
 */
data class Lot(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: Address,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("truckParking")
    val truckParking: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("availability")
    val availability: String,
    @SerializedName("availableSpots")
    val availableSpots: Int,
    @SerializedName("occupiedSpots")
    val occupiedSpots: Int,
    @SerializedName("totalSpots")
    val totalSpots: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("timestamp")
    val timestamp: Timestamp
) : Serializable
