package gov.raltalor.interfaces.travelmap.fragments

import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import gov.raltalor.R
import gov.raltalor.data.model.snow.accum.StationsItem
import gov.raltalor.data.model.snow.vehicle.VehiclesItem
import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.data.repository.layers.models.ferry.FerrySignsItem
import gov.raltalor.data.repository.layers.models.hydrology.ElevationsItem
import gov.raltalor.data.repository.layers.models.hydrology.HydrologyStation
import gov.raltalor.data.repository.layers.models.livecamera.VideoCamerasItem
import gov.raltalor.data.repository.layers.models.railroad.RailRoadSignsItem
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionItemData
import gov.raltalor.data.repository.layers.models.rle.RedLightCameraItem
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitSignsItem
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.data.repository.layers.models.traveltimes.Properties
import gov.raltalor.data.repository.layers.models.traveltimes_info.InfoLocationsItem
import gov.raltalor.data.repository.layers.models.truck_parking.Lot
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSignItem
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterRoadwaySignsItem
import gov.raltalor.data.repository.layers.models.waze.WazeDataItem
import gov.raltalor.data.repository.layers.models.weather.StationsItem as WeatherStationsItem
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.layers.traveltimes.TravelTimeDetailsFragment

/**
 * Base for the map screen. It is a SupportMapFragment that also receives layer collection updates,
 * map load, camera idle, map click and info window click callbacks, which subclasses must handle.
 */
abstract class BaseMapFragment : SupportMapFragment(), MapLayerCollection.MapLayerCollectionListener,
    GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Opens the travel time details sheet for a tapped segment, copying its Properties into a
     * bundle.
     */
    fun onFeatureClick(poyline: Polyline) {
        // These keys are the whole bundle handed to TravelTimeDetailsFragment. Renaming one
        // changes what the sheet receives.
        val bundle = Bundle().also {
            // The tag must be a Properties. Any other tag, including null, makes this cast throw
            // before the sheet opens.
            val properties = poyline.tag as Properties
            it.putString("featureName", properties.name)
            it.putString("color", properties.color)
            it.putString("baseSpeed", properties.baseSpeed)
            it.putString("baseTime", properties.baseTime)
            it.putString("currentSpeed", properties.currentSpeed)
            it.putString("currentTime", properties.currentTime)
            // Only this field is turned into a string before it goes into the bundle.
            it.putString("lastUpdatedTime", properties.lastUpdatedTime.toString())
        }
        // The sheet is shown on the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        TravelTimeDetailsFragment.newInstance(bundle)
            .show(childFragmentManager, "TravelTimesDetailsBSFragment")
    }

    // Builds the marker for a layer item; the snippet carries the layer type.
    private fun constructMarkerOptions(layerData: Any, type: String): MarkerOptions {
        // Both stay uninitialised vals. Every branch of the when must assign each exactly once, or
        // the return will not compile.
        val point: LatLng?
        val icon: BitmapDescriptor?
        when (layerData) {

            is VideoCamerasItem -> {
                // A null lat or lon throws NullPointerException, so no marker is built for that
                // camera.
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon = BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_camera_on))
            }
            is InfoLocationsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon =
                    BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.ic_travel_message_withlines))
            }

            is StationsItem -> {
                // A null where or lat throws NullPointerException here. Once lat is known
                // non-null, where is smart-cast, so lon needs no safe call.
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                // The total is scaled by 100 before banding. For example, 2.5 gives 250 (level 1),
                // 12.0 gives 1200 (level 4) and 150 gives 15000 (level 6 through the last else).
                // The ranges share their endpoints, so the first matching branch wins: exactly
                // 399.0 is level 1, not level 2. Anything at or below 49, including negatives, is
                // level 0.
                val num = layerData.total?.value?.times(100)
                // A missing total or value leaves the icon null, so the return below throws for
                // that station.
                icon = if (num != null) {
                    if (num <= 49)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_0)
                    else if (num in 49.00..399.00)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_1)
                    else if (num in 399.00..799.00)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_2)
                    else if (num in 799.00..1199.00)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_3)
                    else if (num in 1199.00..1599.00)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_4)
                    else if (num in 1599.00..1999.00)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_5)
                    else if (num in 1999.00..10000.00)
                        BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_6)
                    else BitmapDescriptorFactory.fromResource(
                        R.drawable.map_snow_level_6
                    )
                } else
                    null
            }

            is VehiclesItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Only the eight compass codes in upper case get a heading icon. Any other
                // direction, including null, shows the stopped plow.
                icon = when (layerData.direction) {
                    "N" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_n)
                    "NE" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_ne)
                    "E" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_e)
                    "SE" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_se)
                    "S" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_s)
                    "SW" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_sw)
                    "W" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_w)
                    "NW" -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_heading_nw)
                    else -> BitmapDescriptorFactory.fromResource(R.drawable.map_snow_plow_stopped)
                }
            }

            is AdvisoriesItem -> {
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                // Codes are matched exactly. Any code not listed, or a null type, leaves the icon
                // null and the return throws.
                icon = when (layerData.type?.code) {
                    "C" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisory_construction))
                    "E" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisory_events))
                    "G" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisory_congestion))
                    "I" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisory_incidents))
                    "W" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisory_weather_special_events))
                    "EM" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisoy_emergency_road_closure))
                    "RC" -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(R.drawable.advisory_road_closure)
                    )
                    "ST" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.advisoy_special_travel_alerts))
                    else -> null
                }
            }

            is WazeDataItem -> {
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                // Codes 30, 50 and 70 share the plain hazard pin. Any unlisted code, including
                // null, gets the grey unknown pin rather than failing.
                icon = when (layerData.iconicCode) {
                    10 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_accident))
                    20 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_traffic))
                    30 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_hazard))
                    37 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.bluepin_logo_hazard_sign_missing
                        )
                    )
                    38 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.bluepin_logo_hazard_roadkill
                        )
                    )
                    39 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.bluepin_logo_hazard_pothole
                        )
                    )
                    50 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_hazard))
                    56 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_hazard_flood))
                    60 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_onshoulder))
                    61 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.bluepin_logo_hazard_animals
                        )
                    )
                    70 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.bluepin_logo_hazard))
                    90 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.bluepin_logo_construction
                        )
                    )
                    100 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.road_closed_red_pin
                        )
                    )
                    else -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.greypin_unknown))
                }
            }

            is HydrologyStation -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon = BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_hydrology_marker))
            }

            is RailRoadSignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Only these three exact messages get an icon. Other text, a different case, or
                // null leaves it null and the return throws.
                icon = when (layerData.message) {
                    "Crossing Open" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_railroad_xing_open))
                    "Crossing Closed" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_railroad_xing_closed))
                    "Unknown" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_railroad_xing_unknown))
                    else -> null
                }
            }

            is WaterRoadwaySignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Matching is exact and case-sensitive. Any other message leaves the icon null, so
                // the return throws.
                icon = when (layerData.message) {
                    "On" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.water_on_the_road_sign_present))
                    "Off" -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.water_on_the_road_sign_not_present
                        )
                    )
                    "Unknown" -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.water_on_the_road_sign_unknown
                        )
                    )
                    else -> null
                }
            }

            is ElevationsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Only "elevated" and "unknown" get their own icons. Every other status, including
                // null, shows the not-present icon.
                icon = when (layerData.status) {
                    "elevated" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.water_level_present))
                    "unknown" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.water_level_unknown))
                    else -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.water_level_not_present))
                }
            }

            is RedLightCameraItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon =
                    BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_rle_light))
            }

            is VariableMessageSignItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Both a null message and a blank one count as an empty sign.
                icon = if (layerData.message.isNullOrBlank())
                    BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_vms_blank))
                else BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_vms_msg))
            }

            is SpeedLimitSignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // The message is compared as text. Any value not listed, including null, shows the
                // 65 sign.
                icon = when (layerData.message) {
                    "30" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_30))
                    "35" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_35))
                    "40" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_40))
                    "45" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_45))
                    "50" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_50))
                    "55" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_55))
                    "60" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_60))
                    "65" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_65))
                    "70" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_70))
                    "75" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_75))
                    else -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.vsl_65))
                }
            }

            is FerrySignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Only Open, Closed and Unknown map to icons. Any other message makes the return
                // throw.
                icon = when (layerData.message) {
                    "Open" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_ferry_open))
                    "Closed" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_ferry_closed))
                    "Unknown" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_ferry_unknown))
                    else -> null
                }
            }
            is ElectricChargeStationsData -> {
                point = LatLng(layerData.latitude!!.toDouble(), layerData.longitude!!.toDouble())
                icon = BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_layer_charging_station))
            }

            is RestrictionItemData -> {
                point = LatLng(layerData.latitude!!.toDouble(), layerData.longitude!!.toDouble())
                icon =
                    BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.travelmaps_layer_restrictions))
            }

            is Lot -> {
                // Lot coordinates are used as they stand, without null checks.
                point = LatLng(layerData.lat, layerData.lon)
                // Any status other than "normal" shows gray whatever the availability. High and
                // medium share the green icon. Any other availability, including null, is red.
                icon = if (layerData.status == "normal")
                    when (layerData.availability) {
                        "high" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.truck_parking_green))
                        "medium" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.truck_parking_green))
                        "low" -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.truck_parking_yellow))
                        else -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.truck_parking_red))
                    }
                else BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.truck_parking_gray))
            }

            is DeviceItem -> {
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                // Priorities 0 to 7 map to levels 0, 2, 3, 4, 5, 6, 8 and 10, so level icons 1, 7
                // and 9 are never used. A null or other priority falls back to level 0.
                icon = when (layerData.flowStatus?.priority) {
                    0 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_0))
                    1 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_2))
                    2 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_3))
                    3 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_4))
                    4 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_5))
                    5 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_6))
                    6 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_8))
                    7 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_10))
                    else -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_traffic_flow_level_0))
                }
            }

            is WeatherStationsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Codes 0 to 7 get their own icons. Any other code, including null, shows the ice
                // icon.
                icon = when (layerData.iconicCode) {
                    0 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_dry))
                    1 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_unknown))
                    2 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_wet))
                    3 -> BitmapDescriptorFactory.fromBitmap(
                        getBitMapUtils().getBitmap(
                            R.drawable.map_weather_chemically_wet
                        )
                    )
                    4 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_mixed))
                    5 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_snow))
                    6 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_ice_watch))
                    7 -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_ice_warning))
                    else -> BitmapDescriptorFactory.fromBitmap(getBitMapUtils().getBitmap(R.drawable.map_weather_ice))
                }
            }

            else -> {
                // An item of any other type gets no point or icon, so the return below throws for
                // it.
                icon = null
                point = null
            }
        }
        // A null point or icon ends here with UninitializedPropertyAccessException instead of a
        // marker. That covers an unsupported item type, an unmatched advisory code, railroad,
        // water or ferry message, and a snow station without a total.
        return MarkerOptions().position(point ?: throw UninitializedPropertyAccessException("lateinit property point has not been initialized"))
            .icon(icon ?: throw UninitializedPropertyAccessException("lateinit property icon has not been initialized")).snippet(type)
    }


}
