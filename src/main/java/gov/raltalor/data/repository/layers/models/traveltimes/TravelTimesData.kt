package gov.raltalor.data.repository.layers.models.traveltimes

import com.google.gson.annotations.SerializedName
import gov.raltalor.data.repository.layers.models.traveltimes_info.TravelTimesInfo
import java.io.Serializable

/**
 * A GeoJSON feature collection; travelTimesInfo is filled in by the repository, not read from
 * the JSON.
 */
data class TravelTimesData(
    @SerializedName("features")
    val features: List<FeaturesItem?>? = null,
    var travelTimesInfo: TravelTimesInfo? = null
) : Serializable
