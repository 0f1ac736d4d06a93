package gov.raltalor.data.remote.api

import gov.raltalor.data.model.response.CamerasResponseX
import retrofit2.Response
import retrofit2.http.GET

/**
 * The camera server's list of live video cameras (Moshi; built in RaltalorApplication).
 */
interface trafficCameraService {

    @GET("cameras")
    suspend fun getAllCameras(): Response<CamerasResponseX>
}
