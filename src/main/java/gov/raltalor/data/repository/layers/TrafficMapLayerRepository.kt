/*
 * Supplies the map's data layers as RxJava Single streams from two network services, and passes
 * most of them through unchanged. Five layers take a featureId. When it equals i95, ignoring case,
 * each result is narrowed to items whose coordinates pass checkAdvisoryIsInRange, which in turn
 * calls isInRadius to measure distance from a fixed point. Any other featureId, including every
 * default, returns the stream without that range filter. Travel times are also reshaped into
 * display fields and merged with the result of a second request.
 */
package gov.raltalor.data.repository.layers

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.TmcNetworkService
import gov.raltalor.data.repository.TravelAdvisoryRepository
import gov.raltalor.data.repository.layers.models.advisory.AdvisoryData
import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.data.repository.layers.models.ferry.FerryMessageData
import gov.raltalor.data.repository.layers.models.hydrology.Hydrology
import gov.raltalor.data.repository.layers.models.livecamera.LiveCamerasData
import gov.raltalor.data.repository.layers.models.railroad.RailRoadMessageData
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionsData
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

import javax.inject.Inject

/**
 * The two services are injected, and each getter picks one of them. Electric charge stations and
 * restrictions come from NetworkService, and every other layer comes from TmcNetworkService.
 */
class TrafficMapLayerRepository @Inject constructor(
    private val raltalorNetworkService: NetworkService, private val tmcNetworkService: TmcNetworkService, private val gson: Gson
) {
    fun getHydrologyData(): Single<Hydrology> = tmcNetworkService.getHydrologyData()

    fun getRedlightEnforcementData(): Single<RedLightData> = tmcNetworkService.getRedlightEnforcementData()

    fun getVariableMessageSignsData(): Single<VariableMessageSigns> = tmcNetworkService.getVariableMessageSignsData()

    fun getSpeedLimitSignsData(): Single<SpeedLimitData> = tmcNetworkService.getSpeedLimitSignsData()

    fun getFerryMessageSignsData(): Single<FerryMessageData> = tmcNetworkService.getFerryMessageSignsData()

    fun getElectricChargeStationsData(): Single<List<ElectricChargeStationsData>> = raltalorNetworkService.getElectricChargeStationsData()

    fun getTruckParkingData(): Single<TruckParkingResponse> = tmcNetworkService.getTruckParkingData()

    fun getRailRoadMessageSignsData(): Single<RailRoadMessageData> = tmcNetworkService.getRailRoadMessageSignsData()

    fun getwaterOnRoadMessageSignsData(): Single<WaterOnRoadwayMessageData> = tmcNetworkService.getWaterOnRoadMessageSignsData()

    fun getWazeData(): Single<WazeData> = tmcNetworkService.getWazeData()

    /**
     * With the default featureId no filtering happens. For example, getAdvisoryData() returns the
     * service Single exactly as it is, while getAdvisoryData("I95") returns a mapped copy.
     */
    fun getAdvisoryData(featureId: String = "travelMaps"): Single<AdvisoryData> {
        val advisoriesData = tmcNetworkService.getAdvisoryData()
        // takeIf checks featureId when this method is called, not when the Single is subscribed. A
        // non-matching id gives null, and the elvis operator then falls back to the unmapped
        // stream.
        return advisoriesData.takeIf {
            featureId.equals("i95", true)
        }?.map {
            // The emitted object is changed in place by replacing its advisories list. An item
            // with no where, lat or lon is dropped, and a null list stays null.
            it.advisories = it.advisories?.filter { advisoriesItem ->
                checkAdvisoryIsInRange(
                    advisoriesItem?.where?.lat, advisoriesItem?.where?.lon
                )
            }
            it
        } ?: advisoriesData
    }

    fun getRestrictionsData(featureId: String = "travelMaps"): Single<List<RestrictionsData>> {
        val restrictionsData = raltalorNetworkService
                .getRestrictionsData()
                .map { restrictionList ->
                    restrictionList.filter {
                        // This filter applies for every featureId, so restrictions with a null or
                        // empty latitude or longitude string never reach the caller.
                        !it.str?.latitude.isNullOrEmpty() && !it.str?.longitude.isNullOrEmpty()
                    }
                }
        return restrictionsData
                .takeIf { featureId.equals("i95", ignoreCase = true) }
                ?.map { list ->
                    list.filter {
                        // Under i95, a coordinate string that does not parse to a Double becomes
                        // null and the item is excluded. For example, latitude "abc" survives the
                        // first filter but is dropped here.
                        checkAdvisoryIsInRange(
                            it.str?.latitude?.toDoubleOrNull(),
                            it.str?.longitude?.toDoubleOrNull()
                        )
                    }
                } ?: restrictionsData
    }

    fun getRoadWayWeatherData(): Single<TrafficWeatherData> = tmcNetworkService.getRoadWayWeatherData()

    /**
     * Each feature's properties are filled with ready-to-show fields before the list is combined
     * with the travel times info.
     */
    fun getTravelTimesData(featureId: String = "travelMaps"): Single<TravelTimesData> {
        val travelTimeData = tmcNetworkService
                .getTravelTimesData()
                .map { travelTimeData ->
                    travelTimeData.features?.forEach { feature ->
                        feature?.properties?.color = feature?.properties?.travelTime?.reliability?.color
                        // The values are formatted into text with a unit. For example, a base
                        // speed of 55 becomes "55 mph", and a current time of 12 becomes "12 min".
                        feature?.properties?.baseSpeed = "${feature?.properties?.travelTime?.base?.speed?.value} mph"
                        feature?.properties?.baseTime = "${feature?.properties?.travelTime?.base?.time?.value} min"
                        feature?.properties?.currentSpeed = "${feature?.properties?.travelTime?.current?.speed?.value} mph"
                        feature?.properties?.currentTime = "${feature?.properties?.travelTime?.current?.time?.value} min"
                        feature?.properties?.lastUpdatedTime = feature?.properties?.timestamp?.ms

                        // A fresh list is built for every feature. It is assigned even when no
                        // point qualifies, so markersList can be empty.
                        val markersList = arrayListOf<LatLng>()

                        // Coordinates are stored as [longitude, latitude]
                        if (featureId.equals("i95", ignoreCase = true)) {
                            feature?.geometry?.coordinates?.forEach {
                                // Index 1 is read as latitude and index 0 as longitude. A null
                                // pair or element makes the not-null assertion throw inside map,
                                // and the Single then ends with that error.
                                if (checkAdvisoryIsInRange(it!![1]!!, it[0]!!)) {
                                    markersList.add(LatLng(it[1]!!, it[0]!!))
                                }
                            }
                        } else {
                            // Outside i95, every coordinate pair becomes a marker.
                            feature?.geometry?.coordinates?.forEach { markersList.add(LatLng(it!![1]!!, it[0]!!)) }
                        }

                        feature?.properties?.markersList = markersList
                    }
                    travelTimeData
                }
        // zip waits for both Singles and attaches the info object to the travel times result. If
        // either request fails, the combined Single fails.
        return Single.zip(travelTimeData, getTravelTimesInfoData()) { t1, t2 ->
            t1.travelTimesInfo = t2
            t1
        }

    }


    fun getTravelTimesInfoData(): Single<TravelTimesInfo> = tmcNetworkService.getTravelTimesInfoData()

    fun getSnowPlowTrackingData(): Single<SnowPlow> = tmcNetworkService.getSnowPlowTrackingData()

    fun getSnowAccumulationData(): Single<SnowAccum> = tmcNetworkService.getSnowAccumulationData()

    fun getTrafficFlowData(featureId: String = "travelMaps") : Single<TrafficFlowData> {
        val trafficFlowData = tmcNetworkService.getTrafficFlowData()
        return trafficFlowData
            .takeIf { featureId.equals("i95", ignoreCase = true) }
            ?.map { trafficFlowData ->
                trafficFlowData.device = trafficFlowData.device?.filter {
                    checkAdvisoryIsInRange(it?.where?.lat,it?.where?.lon)
                }
                return@map trafficFlowData
            } ?: trafficFlowData
    }

    /**
     * The default featureId here differs from the other layers, but it still is not i95, so
     * cameras are returned unfiltered by default.
     */
    fun getLiveCamerasData(featureId: String = "trafficCameras") : Single<LiveCamerasData> {
        val trafficCamerasData = tmcNetworkService.getLiveCamerasData()
        return trafficCamerasData
            .takeIf { featureId.equals("i95", ignoreCase = true) }
            ?.map { liveCamerasData ->
                liveCamerasData.videoCameras = liveCamerasData.videoCameras?.filter {
                    checkAdvisoryIsInRange(it?.lat,it?.lon)
                }
                return@map liveCamerasData
            } ?: trafficCamerasData
    }

    /**
     * Returns false when either coordinate is null. This is why every i95 filter in this class
     * drops items that have no position.
     */
    private fun checkAdvisoryIsInRange(lat: Double?, lon: Double?): Boolean {
        val advisoryLoc = Location("")
        if (lat != null && lon != null) {
            advisoryLoc.latitude = lat
            advisoryLoc.longitude = lon
            return isInRadius(advisoryLoc)
        }
        return false
    }

    // True when the location lies within 10 km of the fixed reference point
    fun isInRadius(destLocation: Location): Boolean = Location("").apply {
        // distanceTo measures in meters, so RANGE_ADVISORY is 10 km. The comparison is strict, so a point
        // exactly 10 km away is outside.
        latitude = 39.75187
        // The reference Location is rebuilt on each call, so filtering a list measures one
        // distance per item.
        longitude = -75.55441
    }.distanceTo(destLocation) < TravelAdvisoryRepository.RANGE_ADVISORY
}
