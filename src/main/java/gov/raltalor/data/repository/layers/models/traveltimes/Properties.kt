/*
 * Holds the properties of one travel-time entry: Gson fills the annotated fields from their JSON
 * keys, and the app sets the mutable fields afterwards. Every field defaults to null, so a key
 * missing from the payload leaves its field null rather than failing.
 */
package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because markersList is a transient field, Java serialization and Gson's default settings both
 * skip it, so it comes back null after either round trip.
 */
data class Properties(
    @SerializedName(value = "travelTime")
    val travelTime: TravelTime? = null,
    @SerializedName(value = "distance")
    val distance: Distance? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "shortName")
    val shortName: String? = null,
    @SerializedName(value = "hash")
    val hash: String? = null,
    @SerializedName(value = "timestamp")
    val timestamp: Timestamp? = null,

    // Added properties
    var color: String? = null,
    var baseSpeed: String? = null,
    var baseTime: String? = null,
    var currentSpeed: String? = null,
    var currentTime: String? = null,
    var lastUpdatedTime: Long? = null,
    // LatLng is not Serializable, so the drawn points are left out when the object is written.
    @Transient var markersList: MutableList<LatLng>? = null
): Serializable
