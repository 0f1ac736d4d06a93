package gov.raltalor.interfaces.travelmap.fragments

import android.os.Bundle
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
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
import gov.raltalor.data.repository.layers.models.traveltimes_info.InfoLocationsItem
import gov.raltalor.data.repository.layers.models.truck_parking.Lot
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSignItem
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterRoadwaySignsItem
import gov.raltalor.data.repository.layers.models.waze.WazeDataItem
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.layers.advisory.AdvisoryDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.electric_charge_stations.ElectricChargeStationDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.ferry.FerryDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.hydrology.ElevationsDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.hydrology.HydrologyDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.livecamera.LiveCameraDetailFragment
import gov.raltalor.interfaces.travelmap.layers.railroad.RailRoadDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.redlightenforcement.RedlightEnforcementDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.restrictions.RestrictionDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.roadwayweather.RoadwayWeatherDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.snowaccumulation.SnowAccumulationDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.snowplow.SnowPlowDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.speedlimit.SpeedLimitMessageDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.trafficflow.TrafficFlowDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.truck_parking.TruckParkingDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.variablemessage.VariableMessageDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.wateronroadway.WaterOnRoadwayDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.waze.WazeDetailsFragment

/**
 * This is the base map fragment. It receives layer, map-load, camera-idle, map-click and
 * info-window callbacks. Marker clicks are routed by layer name to one details bottom sheet each.
 */
abstract class BaseMapFragment : SupportMapFragment(), MapLayerCollection.MapLayerCollectionListener,
    GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener {
    /**
     * This stays null until a map is assigned. Calls made through it are skipped until then.
     */
    private var googleMap: GoogleMap? = null
    private val waterOnRoadwaySigns: String

    /**
     * Zooms to the clicked marker and opens the details bottom sheet that matches its layer.
     * Elevation markers show an info window instead and leave the default handling on.
     */
    fun onMarkerClick(marker: Marker): Boolean {
        // Runs before the layer check, so every marker click zooms to level 13, including
        // elevations and unknown layers. It is skipped while the map reference is null.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 13f))

        val bundle = Bundle()
        // The snippet is the layer key for dispatch. Markers must carry their layer name here and,
        // in their tag, the matching item type that the branch casts to.
        val layerName = marker.snippet
        // Every branch that reaches show assigns this first. The branches that do not assign it
        // return before it is read.
        lateinit var detailsFragment: SuperBottomSheetFragment

        if (layerName == "travelTimesInfo") {
            // The tag is the layer name plus a fixed suffix. For example, "hydrology" gives
            // "hydrologyDetailsBSFragment".
            val tag = layerName + "DetailsBSFragment"
            // The cast throws if the tag is null or of another type, so the tag type must stay in
            // step with the layer name in the snippet.
            val data = marker.tag as InfoLocationsItem
            // Every branch stores its item under the same key, "data".
            bundle.putSerializable("data", data)
            detailsFragment = TravelTimesInfoDetailsFragment.newInstance(bundle)
            (detailsFragment as TravelTimesInfoDetailsFragment).setArguments(bundle)
            // Showing through the child fragment manager ties the sheet to this fragment's
            // lifecycle rather than to the activity's.
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "hydrology") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as HydrologyStation
            bundle.putSerializable("data", data)
            detailsFragment = HydrologyDetailsFragment.newInstance(bundle)
            (detailsFragment as HydrologyDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "elevations") {
            val data = marker.tag as ElevationsItem
            bundle.putSerializable("data", data)
            detailsFragment =
                ElevationsDetailsFragment.newInstance(bundle)
            (detailsFragment as ElevationsDetailsFragment).setArguments(bundle)
            // The info window shows the station name as its title and the status text as its body.
            marker.title = data.name
            val status = data.status
            var description = "Data Unavailable"
            // Only "normal" and "elevated" have their own text. Any other status, including null,
            // keeps "Data Unavailable".
            when (status) {
                "normal" -> description =
                    "Conditions appear to be clear. If a flooding event has just occurred then accumulated water could still be present. Use caution in this area during flooding events."

                "elevated" -> description =
                    "Possible water on road. Use caution when approaching"
            }
            // Overwriting the snippet replaces the layer name this method dispatches on, so a
            // later click on the same marker no longer matches "elevations" and falls through to
            // the final else branch.
            marker.snippet = description
            marker.showInfoWindow()
            return false
        } else if (layerName == "rle") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as RedLightCameraItem
            bundle.putSerializable("data", data)
            detailsFragment =
                RedlightEnforcementDetailsFragment.newInstance(bundle)
            (detailsFragment as RedlightEnforcementDetailsFragment).setArguments(
                bundle
            )
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "vms") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as VariableMessageSignItem
            bundle.putSerializable("data", data)
            detailsFragment = VariableMessageDetailsFragment.newInstance(bundle)
            (detailsFragment as VariableMessageDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "vsl") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as SpeedLimitSignsItem
            bundle.putSerializable("data", data)
            detailsFragment =
                SpeedLimitMessageDetailsFragment.newInstance(bundle)
            (detailsFragment as SpeedLimitMessageDetailsFragment).setArguments(
                bundle
            )
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "railRoad") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as RailRoadSignsItem
            bundle.putSerializable("data", data)
            detailsFragment = RailRoadDetailsFragment.newInstance(bundle)
            (detailsFragment as RailRoadDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == waterOnRoadwaySigns) {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as WaterRoadwaySignsItem
            bundle.putSerializable("data", data)
            detailsFragment = WaterOnRoadwayDetailsFragment.newInstance(bundle)
            (detailsFragment as WaterOnRoadwayDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "ferry") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as FerrySignsItem
            bundle.putSerializable("data", data)
            detailsFragment = FerryDetailsFragment.newInstance(bundle)
            (detailsFragment as FerryDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "electricStations") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as ElectricChargeStationsData
            bundle.putSerializable("data", data)
            detailsFragment =
                ElectricChargeStationDetailsFragment.newInstance(bundle)
            (detailsFragment as ElectricChargeStationDetailsFragment).setArguments(
                bundle
            )
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "truckParking") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as Lot
            bundle.putSerializable("data", data)
            detailsFragment = TruckParkingDetailsFragment.newInstance(bundle)
            (detailsFragment as TruckParkingDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "snowPlowTracking") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as VehiclesItem
            bundle.putSerializable("data", data)
            detailsFragment = SnowPlowDetailsFragment.newInstance(bundle)
            (detailsFragment as SnowPlowDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "snowAccumulations") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as StationsItem
            bundle.putSerializable("data", data)
            detailsFragment = SnowAccumulationDetailsFragment.newInstance(bundle)
            (detailsFragment as SnowAccumulationDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "waze") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as WazeDataItem
            bundle.putSerializable("data", data)
            detailsFragment = WazeDetailsFragment.newInstance(bundle)
            (detailsFragment as WazeDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "advisory") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as AdvisoriesItem
            bundle.putSerializable("data", data)
            detailsFragment = AdvisoryDetailsFragment.newInstance(bundle)
            (detailsFragment as AdvisoryDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "restrictions") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as RestrictionItemData
            bundle.putSerializable("data", data)
            detailsFragment = RestrictionDetailsFragment.newInstance(bundle)
            (detailsFragment as RestrictionDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "trafficFlow") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as DeviceItem
            bundle.putSerializable("data", data)
            detailsFragment = TrafficFlowDetailsFragment.newInstance(bundle)
            (detailsFragment as TrafficFlowDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "trafficRoadwayWeather") {
            val tag = layerName + "DetailsBSFragment"
            // This is fully qualified because the snow accumulation StationsItem is already
            // imported under the same simple name.
            val data = marker.tag as gov.raltalor.data.repository.layers.models.weather.StationsItem
            bundle.putSerializable("data", data)
            detailsFragment = RoadwayWeatherDetailsFragment.newInstance(bundle)
            (detailsFragment as RoadwayWeatherDetailsFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "trafficCameras") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as VideoCamerasItem
            bundle.putSerializable("data", data)
            detailsFragment = LiveCameraDetailFragment.newInstance(bundle)
            (detailsFragment as LiveCameraDetailFragment).setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else {
            // An unknown or null snippet opens nothing and returns false, leaving default handling
            // on. The camera has still zoomed, because that happens before dispatch.
            return false
        }

        // Returning true consumes the click, so the map does not also run its default centering
        // and info window after the bottom sheet opens.
        return true
    }
}
