/*
 * Declares the traffic-management feeds as GETs relative to the base URL given to
 * Networking.createTmc, so they share that builder's OkHttp cache. Each method returns a Single
 * that emits one parsed object or an error. None of them takes a parameter or returns a bare list.
 */
package gov.raltalor.data.remote

import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import gov.raltalor.data.repository.layers.models.advisory.AdvisoryData
import gov.raltalor.data.repository.layers.models.ferry.FerryMessageData
import gov.raltalor.data.repository.layers.models.hydrology.Hydrology
import gov.raltalor.data.repository.layers.models.livecamera.LiveCamerasData
import gov.raltalor.data.repository.layers.models.railroad.RailRoadMessageData
import gov.raltalor.data.repository.layers.models.rle.RedLightData
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitData
import gov.raltalor.data.repository.layers.models.trafficflow.TrafficFlowData
import gov.raltalor.data.repository.layers.models.traveltimes.TravelTimesData
import gov.raltalor.data.repository.layers.models.traveltimes_info.TravelTimesInfo
import gov.raltalor.data.repository.layers.models.truck_parking.TruckParkingResponse
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSigns
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterOnRoadwayMessageData
import gov.raltalor.data.repository.layers.models.waze.WazeData
import gov.raltalor.data.repository.layers.models.weather.TrafficWeatherData

import io.reactivex.Single

import retrofit2.http.GET

/**
 * The traffic-management server's feeds, one GET each; built by Networking.createTmc.
 */
interface TmcNetworkService {

    /**
     * Paths have no leading slash, so they are appended to the base URL's path; that base must end
     * in "/" for its last segment to be kept.
     */
    @GET("hydrology")
    fun getHydrologyData(): Single<Hydrology>

    @GET("rle")
    fun getRedlightEnforcementData(): Single<RedLightData>

    @GET("vms")
    fun getVariableMessageSignsData(): Single<VariableMessageSigns>

    @GET("vsl")
    fun getSpeedLimitSignsData(): Single<SpeedLimitData>

    @GET("ferry")
    fun getFerryMessageSignsData(): Single<FerryMessageData>

    @GET("truck-parking")
    fun getTruckParkingData(): Single<TruckParkingResponse>

    @GET("railroad")
    fun getRailRoadMessageSignsData(): Single<RailRoadMessageData>

    @GET("water-on-roadway")
    fun getWaterOnRoadMessageSignsData(): Single<WaterOnRoadwayMessageData>

    @GET("waze")
    fun getWazeData(): Single<WazeData>

    @GET("advisories")
    fun getAdvisoryData(): Single<AdvisoryData>

    @GET("roadway-weather")
    fun getRoadWayWeatherData(): Single<TrafficWeatherData>

    /**
     * travel-times and travel-times-info are separate feeds parsed into different models, so a
     * caller that needs both must subscribe to each.
     */
    @GET("travel-times")
    fun getTravelTimesData(): Single<TravelTimesData>

    @GET("travel-times-info")
    fun getTravelTimesInfoData(): Single<TravelTimesInfo>

    /**
     * Parsed into SnowPlow; when the JSON has no "type" key, the Kotlin default marks the result
     * as a plow.
     */
    @GET("snow-plows")
    fun getSnowPlowTrackingData(): Single<SnowPlow>

    @GET("snow-accumulation")
    fun getSnowAccumulationData(): Single<SnowAccum>

    @GET("traffic-flow")
    fun getTrafficFlowData(): Single<TrafficFlowData>

    /**
     * This "cameras" path belongs to the traffic-management server and is read with Gson into
     * LiveCamerasData, apart from trafficCameraService's suspend call of the same path.
     */
    @GET("cameras")
    fun getLiveCamerasData(): Single<LiveCamerasData>
}
