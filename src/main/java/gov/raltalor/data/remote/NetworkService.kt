/*
 * Declares the main server's endpoints as paths relative to the base URL given to
 * Networking.create, so all of them share that builder's OkHttp cache. The list feeds return
 * Observable and the map-layer feeds return Single. The two report posts send multipart forms with
 * a required "report" part.
 */
package gov.raltalor.data.remote

import gov.raltalor.data.remote.response.NewsResponse
import gov.raltalor.data.remote.response.RrcResponse
import gov.raltalor.data.remote.response.projects.ProjectsData
import gov.raltalor.data.remote.response.workshopevents.WorkshopEventsResponse
import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionsData

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The main server's feeds and the report-an-issue posts; built by Networking.create.
 */
interface NetworkService {

    /**
     * Each subscription performs one GET and emits the whole parsed list once.
     */
    @GET("news")
    fun getNews(): Observable<List<NewsResponse>>

    @GET("workshops")
    fun getWorkshopEvents(): Observable<List<WorkshopEventsResponse>>

    @GET("projects")
    fun getProjects(): Observable<List<ProjectsData>>

    /**
     * Single, unlike the list feeds above: one list or an error per subscription.
     */
    @GET("electric-charge-stations")
    fun getElectricChargeStationsData(): Single<List<ElectricChargeStationsData>>

    @GET("restrictions")
    fun getRestrictionsData(): Single<List<RestrictionsData>>

    /**
     * A null image leaves the photo part out of the request.
     */
    @Multipart
    @POST("report-an-issue")
    fun doPostStreetLights(
        @Part("report") body: RequestBody,
        @Part image: MultipartBody.Part?
    ): Single<RrcResponse>

    /**
     * The same report form as doPostStreetLights under its own path, with an extra required
     * "questionnaire" part; the image part is again optional.
     */
    @Multipart
    @POST("report-an-issue/pedestrian")
    fun doPostPedestrian(
        @Part("report") body: RequestBody,
        @Part("questionnaire") questionnaire: RequestBody,
        @Part image: MultipartBody.Part?
    ): Single<RrcResponse>
}
