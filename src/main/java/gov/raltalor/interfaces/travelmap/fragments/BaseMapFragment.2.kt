package gov.raltalor.interfaces.travelmap.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerModel
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel

/**
 * Abstract base for the map screen; it registers as the listener for layer collection changes and
 * for map load, camera idle, map click and info window click events.
 */
abstract class BaseMapFragment : SupportMapFragment(),
        MapLayerCollection.MapLayerCollectionListener,
        GoogleMap.OnMapLoadedCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnInfoWindowClickListener {

    /**
     * Nullable, and every use goes through ?., so while it is null loads and clean-up are skipped
     * without error, but the legend is still hidden.
     */
    private var mapLayerViewModel: MapLayerViewModel? = null

    /**
     * Passed as the second argument of every onLogEvent call, after the layer's own name.
     */
    private lateinit var travelMap: String

    /**
     * Layer names compared against MapLayerModel.id to pick the branch below.
     */
    private lateinit var hydrology: String
    private lateinit var redLightEnforcement: String
    private lateinit var messageSigns: String
    private lateinit var speedLimits: String
    private lateinit var railroadCrossings: String
    private lateinit var waterOnRoadwaySigns: String
    private lateinit var woodlandFerry: String
    private lateinit var snowPlowTracking: String
    private lateinit var snowAccumulations: String
    private lateinit var electricChargeStations: String
    private lateinit var truckParking: String
    private lateinit var waze: String
    private lateinit var advisories: String
    private lateinit var restrictions: String
    private lateinit var travelTimes: String
    private lateinit var trafficFlow: String
    private lateinit var roadwayWeather: String
    private lateinit var trafficCameras: String

    // Reacts when a map layer is selected or deselected: logs the selection and loads the
    // layer's data, or stops loading it and clears its markers, polylines and legend.
    private fun onMapLayerSelectionChange(mapLayerModel: MapLayerModel, changed: Boolean) {
        // No else branch: an id that matches none of the layer names does nothing. Branches are
        // tested in order, so if two names held the same string only the first would run.
        when (mapLayerModel.id) {
            hydrology -> {
                // The branch follows mapLayerModel.isSelected, not the changed flag.
                if(mapLayerModel.isSelected) {
                    // The selection is logged before the data request, in every branch.
                    onLogEvent(hydrology, travelMap)
                    mapLayerViewModel?.getHydrologyCollection()
                } else {
                    // Hydrology clears two marker groups, "elevations" and "hydrology", but only
                    // one disposable key.
                    mapLayerViewModel?.deleteDisposables("hydrology")
                    mapLayerViewModel?.removeMarkers("elevations")
                    mapLayerViewModel?.removeMarkers("hydrology")
                    (activity as TravelMapMainActivity).showLegend("hydrology", false)
                }
            }
            redLightEnforcement -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(redLightEnforcement, travelMap)
                    mapLayerViewModel?.getRedLightEnforcementData()
                } else {
                    // Clean-up keys are fixed short strings that differ from the layer names
                    // ("rle", "vms", "vsl" and so on). Within a branch the same key goes to
                    // deleteDisposables, removeMarkers and showLegend.
                    mapLayerViewModel?.deleteDisposables("rle")
                    mapLayerViewModel?.removeMarkers("rle")
                    (activity as TravelMapMainActivity).showLegend("rle", false)
                }
            }
            messageSigns -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(messageSigns, travelMap)
                    mapLayerViewModel?.getVariableMessageSignsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("vms")
                    mapLayerViewModel?.removeMarkers("vms")
                    (activity as TravelMapMainActivity).showLegend("vms", false)
                }
            }
            speedLimits -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(speedLimits, travelMap)
                    mapLayerViewModel?.getSpeedLimitSignsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("vsl")
                    mapLayerViewModel?.removeMarkers("vsl")
                    (activity as TravelMapMainActivity).showLegend("vsl", false)
                }
            }
            railroadCrossings -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(railroadCrossings, travelMap)
                    mapLayerViewModel?.getRailRoadMessageSignsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("railRoad")
                    mapLayerViewModel?.removeMarkers("railRoad")
                    (activity as TravelMapMainActivity).showLegend("railRoad", false)
                }
            }
            waterOnRoadwaySigns -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(waterOnRoadwaySigns, travelMap)
                    mapLayerViewModel?.getWaterOnRoadwaySignsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("waterOnRoadway")
                    mapLayerViewModel?.removeMarkers("waterOnRoadway")
                    (activity as TravelMapMainActivity).showLegend("waterOnRoadway", false)
                }
            }
            woodlandFerry -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(woodlandFerry, travelMap)
                    mapLayerViewModel?.getFerryMessageSignsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("ferry")
                    mapLayerViewModel?.removeMarkers("ferry")
                    (activity as TravelMapMainActivity).showLegend("ferry", false)
                }
            }
            snowPlowTracking -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(snowPlowTracking, travelMap)
                    mapLayerViewModel?.getSnowPlowTrackingData()
                } else {
                    mapLayerViewModel?.deleteDisposables("snowPlowTracking")
                    mapLayerViewModel?.removeMarkers("snowPlowTracking")
                    (activity as TravelMapMainActivity).showLegend("snowPlowTracking", false)
                }
            }
            snowAccumulations -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(snowAccumulations, travelMap)
                    mapLayerViewModel?.getSnowAccumulationsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("snowAccumulations")
                    mapLayerViewModel?.removeMarkers("snowAccumulations")
                    (activity as TravelMapMainActivity).showLegend("snowAccumulations", false)
                }
            }
            electricChargeStations -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(electricChargeStations, travelMap)
                    mapLayerViewModel?.getElectricChargeStationsData()
                } else {
                    mapLayerViewModel?.deleteDisposables("electricStations")
                    mapLayerViewModel?.removeMarkers("electricStations")
                    (activity as TravelMapMainActivity).showLegend("electricStations", false)
                }
            }
            truckParking -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(truckParking, travelMap)
                    mapLayerViewModel?.getTruckParkingData_2()
                } else {
                    mapLayerViewModel?.deleteDisposables("truckParking")
                    mapLayerViewModel?.removeMarkers("truckParking")
                    (activity as TravelMapMainActivity).showLegend("truckParking", false)
                }
            }
            waze -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(waze, travelMap)
                    mapLayerViewModel?.getWazeData_2()
                } else {
                    mapLayerViewModel?.deleteDisposables("waze")
                    mapLayerViewModel?.removeMarkers("waze")
                    (activity as TravelMapMainActivity).showLegend("waze", false)
                }
            }
            advisories -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(advisories, travelMap)
                    mapLayerViewModel?.getAdvisoryData_2()
                } else {
                    mapLayerViewModel?.deleteDisposables("advisory")
                    mapLayerViewModel?.removeMarkers("advisory")
                    (activity as TravelMapMainActivity).showLegend("advisory", false)
                }
            }
            restrictions -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(restrictions, travelMap)
                    mapLayerViewModel?.getRestrictionsData_2()
                } else {
                    mapLayerViewModel?.deleteDisposables("restrictions")
                    mapLayerViewModel?.removeMarkers("restrictions")
                    (activity as TravelMapMainActivity).showLegend("restrictions", false)
                }
            }
            travelTimes -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(travelTimes, travelMap)
                    mapLayerViewModel?.getTravelTimesData()
                } else {
                    // Travel times keep their lines and their info markers under separate keys:
                    // the polyline uses "travelTimes", the markers "travelTimesInfo".
                    mapLayerViewModel?.deleteDisposables("travelTimes")
                    mapLayerViewModel?.removePoyline("travelTimes")
                    mapLayerViewModel?.removeMarkers("travelTimesInfo")
                    (activity as TravelMapMainActivity).showLegend("travelTimes", false)
                }
            }
            trafficFlow -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(trafficFlow, travelMap)
                    mapLayerViewModel?.getTrfficFlowData()
                } else {
                    mapLayerViewModel?.deleteDisposables("trafficFlow")
                    mapLayerViewModel?.removeMarkers("trafficFlow")
                    (activity as TravelMapMainActivity).showLegend("trafficFlow", false)
                }
            }
            roadwayWeather -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(roadwayWeather, travelMap)
                    mapLayerViewModel?.getRoadWayWeatherData()
                } else {
                    // The roadway weather layer uses the key "trafficRoadwayWeather" for all three
                    // clean-up calls, not "roadwayWeather".
                    mapLayerViewModel?.deleteDisposables("trafficRoadwayWeather")
                    mapLayerViewModel?.removeMarkers("trafficRoadwayWeather")
                    (activity as TravelMapMainActivity).showLegend("trafficRoadwayWeather", false)
                }
            }
            trafficCameras -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(trafficCameras, travelMap)
                    mapLayerViewModel?.getLiveCamerasData()
                } else {
                    mapLayerViewModel?.deleteDisposables("trafficCameras")
                    mapLayerViewModel?.removeMarkers("trafficCameras")
                    (activity as TravelMapMainActivity).showLegend("trafficCameras", false)
                }
            }
        }
    }
}
