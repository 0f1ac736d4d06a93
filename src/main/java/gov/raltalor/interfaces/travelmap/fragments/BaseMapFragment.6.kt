package gov.raltalor.interfaces.travelmap.fragments

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.PolylineOptions
import gov.raltalor.data.repository.layers.models.advisory.AdvisoryData
import gov.raltalor.data.repository.layers.models.livecamera.LiveCamerasData
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionsData
import gov.raltalor.data.repository.layers.models.trafficflow.TrafficFlowData
import gov.raltalor.data.repository.layers.models.traveltimes.TravelTimesData
import gov.raltalor.data.repository.layers.models.weather.TrafficWeatherData
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel

/**
 * Map-load handlers that place markers and polylines for each map layer
 * and then show that layer's legend.
 */
abstract class BaseMapFragment : SupportMapFragment(),
    OnMapLoadedCallback, OnCameraIdleListener, OnMapClickListener,
    OnInfoWindowClickListener,
    MapLayerCollection.MapLayerCollectionListener {

    private var mapLayerViewModel: MapLayerViewModel? = null

    private var googleMap: GoogleMap? = null

    val advisories = "advisories"

    // maps generation
    private fun onMapLoadedAdvisory(data: AdvisoryData) {
        // The same layer key goes to removeMarkers, setmarkersData and showLegend; the strings
        // must match. The host activity must be a TravelMapMainActivity, or the cast throws.
        mapLayerViewModel?.removeMarkers("advisory")
        // Each marker's tag is set to the item it was built from. If googleMap is null, addMarker
        // yields null and the closing !! throws. A null list gives null markers rather than an
        // empty list.
        var markers = data.advisories?.map { Pair(it, googleMap?.addMarker(constructMarkerOptions(it, "advisory")!!)) }
            ?.map { it.apply { second?.tag = it.first }.second!! }
        mapLayerViewModel?.setmarkersData("advisory", markers)
        (getActivity() as TravelMapMainActivity).showLegend("advisory", true)
    }

    private fun onMapLoadedRestrictions(dataList: List<RestrictionsData>?) {
        mapLayerViewModel?.removeMarkers("restrictions")
        // Unlike the other layers, these markers are tagged with the item's str, not the whole
        // item.
        var markers =
            dataList?.map { Pair(it.str, googleMap?.addMarker(constructMarkerOptions(it.str, "restrictions")!!)) }
                ?.map { it.apply { second?.tag = it.first }.second!! }
        mapLayerViewModel?.setmarkersData("restrictions", markers)
        (getActivity() as TravelMapMainActivity).showLegend("restrictions", true)
    }

    private fun onMapLoadedTrafficFlow(data: TrafficFlowData?) {
        mapLayerViewModel?.removeMarkers("trafficFlow")
        var markers = data?.device?.map { Pair(it, googleMap?.addMarker(constructMarkerOptions(it, "trafficFlow")!!)) }
            ?.map { it.apply { second?.tag = it.first }.second!! }

        mapLayerViewModel?.setmarkersData("trafficFlow", markers)
        (getActivity() as TravelMapMainActivity).showLegend("trafficFlow", true)
    }

    private fun onMapLoadedTrafficWeather(data: TrafficWeatherData?) {
        mapLayerViewModel?.removeMarkers("trafficRoadwayWeather")
        var markers = data?.stations?.map { Pair(it, googleMap?.addMarker(constructMarkerOptions(it, "trafficRoadwayWeather")!!)) }
            ?.map { it.apply { second?.tag = it.first }.second!! }

        mapLayerViewModel?.setmarkersData("trafficRoadwayWeather", markers)
        (getActivity() as TravelMapMainActivity).showLegend("trafficRoadwayWeather", true)
    }

    private fun onMapLoadedCameras(data: LiveCamerasData?) {
        mapLayerViewModel?.removeMarkers("trafficCameras")
        var markers = data?.videoCameras?.map { Pair(it, googleMap?.addMarker(constructMarkerOptions(it, "trafficCameras")!!)) }
            ?.map { it.apply { second?.tag = it.first }.second!! }

        mapLayerViewModel?.setmarkersData("trafficCameras", markers)
        (getActivity() as TravelMapMainActivity).showLegend("trafficCameras", true)
    }

    private fun onMapLoadedTravelTimes(data: TravelTimesData?) {
        // Lines and info markers are stored under separate keys, but only the "travelTimes" legend
        // is shown.
        mapLayerViewModel?.removePoyline("travelTimes")
        mapLayerViewModel?.removeMarkers("travelTimesInfo")


        // Color.parseColor throws IllegalArgumentException on an unrecognised string, and a null
        // markersList fails the !!, so each feature needs both values set.
        var polyLines = data?.features?.map {
            val polyline = googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(it?.properties?.markersList!!)
                    .clickable(true)
                    .color(Color.parseColor(it?.properties?.color))
                    .width(10F)
                    .geodesic(true)
            )
            // The polyline carries its feature's properties as its tag, so a tap on the line can
            // read them back.
            polyline?.tag = it?.properties
            polyline!!
        }

        mapLayerViewModel?.setPolylineData("travelTimes", polyLines)

        // Without travelTimesInfo, the markers removed above are not replaced.
        if (data?.travelTimesInfo != null) {
            var markers = data.travelTimesInfo?.infoLocations?.map {
                Pair(
                    it,
                    googleMap?.addMarker(constructMarkerOptions(it, "travelTimesInfo")!!)
                )
            }
                ?.map {
                    it.apply {
                        second?.tag = it.first
                    }.second!!
                }
            mapLayerViewModel?.setmarkersData("travelTimesInfo", markers)
        }
        (getActivity() as TravelMapMainActivity).showLegend("travelTimes", true)
    }

}
