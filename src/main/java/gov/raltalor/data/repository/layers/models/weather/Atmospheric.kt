/*
 * Groups one Gson-parsed atmospheric record: each JSON key maps to a nested reading object, and
 * any key absent from the input leaves its property null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null nested reading is itself
 * Serializable.
 */
data class Atmospheric(
    @SerializedName("precip")
    val precip: Precip? = null,
    @SerializedName("windAvg")
    val windAvg: WindAvg? = null,
    @SerializedName("visibility")
    val visibility: Visibility? = null,
    @SerializedName("windGust")
    val windGust: WindGust? = null,
    @SerializedName("maxTemp")
    val maxTemp: MaxTemp? = null,
    @SerializedName("relHumidity")
    val relHumidity: RelHumidity? = null,
    @SerializedName("heatIndex")
    val heatIndex: HeatIndex? = null,
    @SerializedName("airTemp")
    val airTemp: AirTemp? = null,
    @SerializedName("wetBulbTemp")
    val wetBulbTemp: WetBulbTemp? = null,
    @SerializedName("dewPoint")
    val dewPoint: DewPoint? = null,
    @SerializedName("timestamp")
    val timestamp: Timestamp? = null,
    @SerializedName("minTemp")
    val minTemp: MinTemp? = null
) : Serializable
