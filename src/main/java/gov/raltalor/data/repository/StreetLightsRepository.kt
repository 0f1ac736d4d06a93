/*
 * Forwards light post lookups to the street lights API. A lookup takes either a bounding box,
 * given as northeast and southwest corners, or a point and radius.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.StreetLightsApiCallbackInterface
import gov.raltalor.data.remote.response.streetlights.LightPostsResponse
import io.reactivex.Single
import javax.inject.Inject

class StreetLightsRepository @Inject constructor(
    private val lightPostsNetworkService: StreetLightsApiCallbackInterface

) {
    fun getProjectsByRegion(
        neLat: Double,
        neLng: Double,
        swLat: Double,
        swLng: Double
    ): Single<List<LightPostsResponse>> {
        return lightPostsNetworkService.fetchLightPostsByRegion(
            neLat,
            neLng,
            swLat,
            swLng
        )
    }

    fun getProjectsByLatLng(
        lng: String,
        lat: String,
        radius: Double
    ): Single<List<LightPostsResponse>> {
        // Coordinates arrive as strings, longitude before latitude, and are passed on in that
        // order.
        return lightPostsNetworkService.fetchLightPostsByLatLng(
            lng,
            lat,
            radius
        )
    }
}
