/*
 * Declares the two light-post queries and builds their service with Gson bodies and Single
 * results. The base URL passes through backendUrl.
 */
package gov.raltalor.data.remote

import gov.raltalor.data.remote.response.streetlights.LightPostsResponse

import io.reactivex.Single

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The street-lights server: one endpoint answers both a box search and a radius search.
 */
interface StreetLightsApiCallbackInterface {

    /**
     * Box search by two corner points, each sent as a Double query value on the shared
     * "lightposts" path.
     */
    @GET("lightposts")
    fun fetchLightPostsByRegion(
        @Query("neLat") neLat: Double,
        @Query("neLng") neLng: Double,
        @Query("swLat") swLat: Double,
        @Query("swLng") swLng: Double
    ): Single<List<LightPostsResponse>>

    /**
     * Radius search on the same path. lat and lng are sent as the caller's own text, so their
     * formatting reaches the server unchanged; the query reads lng, lat, radius in parameter
     * order.
     */
    @GET("lightposts")
    fun fetchLightPostsByLatLng(
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("radius") radius: Double
    ): Single<List<LightPostsResponse>>

    companion object {
        // Each call builds a new Retrofit with the default, uncached OkHttp client.
        fun createService(): StreetLightsApiCallbackInterface =
            Retrofit.Builder()
                .baseUrl(backendUrl("https://streetlights.raltalor.gov/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(StreetLightsApiCallbackInterface::class.java)
    }
}
