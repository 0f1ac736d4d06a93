package gov.raltalor.interfaces.travelmap.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import gov.raltalor.data.repository.layers.models.hydrology.Hydrology
import gov.raltalor.data.repository.layers.models.railroad.RailRoadMessageData
import gov.raltalor.data.repository.layers.models.rle.RedLightData
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitData
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSigns
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterOnRoadwayMessageData
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel

/**
 * Layer keys such as "hydrology" and "vsl" are plain strings. Each add method uses the same key to
 * remove, store and show the legend for its layer.
 */
abstract class BaseMapFragment : SupportMapFragment(), MapLayerCollection.MapLayerCollectionListener,
    GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Null until set. The add methods force-unwrap addMarker results, so they throw if this is
     * still null when they run.
     */
    private var googleMap: GoogleMap? = null
    private var mapLayerViewModel: MapLayerViewModel? = null

    // Callbacks observed once the map has loaded; each one redraws the markers of its layer.
    private fun onMapLoadedReady(baseMapFragment: BaseMapFragment, isReady: Boolean) {
        // Layers are redrawn only when ready is reported; a false value leaves the current markers
        // as they are.
        if (isReady) {
            baseMapFragment.refreshSelectedLayers()
        }
    }

    private fun addHydrologyMarkers(baseMapFragment: BaseMapFragment, hydrology: Hydrology) {
        // Both keys are cleared first so a redraw does not leave the old markers beside the new
        // ones.
        baseMapFragment.mapLayerViewModel?.removeMarkers("hydrology")
        baseMapFragment.mapLayerViewModel?.removeMarkers("elevations")
        val hydrologyData = hydrology.stations
        val elevList = ArrayList<Marker>()
        // Elevation markers from every station are pooled into elevList, while each station's own
        // marker goes into the "hydrology" list. A null stations list stores null for "hydrology"
        // and an empty list for "elevations".
        val markers = hydrologyData?.map { station ->
            val elevMarkers = station?.elevations?.map {
                Pair(
                    it, baseMapFragment.googleMap?.addMarker(
                        baseMapFragment.constructMarkerOptions(
                            it,
                            "elevations"
                        )!!
                    )
                )
            }

            // Each elevation marker is tagged with its elevation object. The `!!` requires both
            // constructMarkerOptions and addMarker to return non-null.
            elevMarkers?.map {
                it.second?.tag = it.first
                it.second!!
            }?.let { elevList.addAll(it) }
            Pair(
                station, baseMapFragment.googleMap?.addMarker(
                    baseMapFragment.constructMarkerOptions(
                        station,
                        "hydrology"
                    )!!
                )
            )
        }?.map {
            // The tag keeps the source object on the marker.
            it.second?.tag = it.first
            it.second!!
        }

        baseMapFragment.mapLayerViewModel?.setmarkersData("hydrology", markers)
        baseMapFragment.mapLayerViewModel?.setmarkersData("elevations", elevList)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("hydrology", true)
    }

    private fun addRedLightMarkers(baseMapFragment: BaseMapFragment, redLightData: RedLightData) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("rle")
        val redLightDataData = redLightData.videoCameras
        val markers = redLightDataData?.map { station ->
            Pair(
                station, baseMapFragment.googleMap?.addMarker(
                    baseMapFragment.constructMarkerOptions(
                        station,
                        "rle"
                    )!!
                )
            )
        }?.map {
            it.second?.tag = it.first
            it.second!!
        }

        // The cast requires the host activity to be TravelMapMainActivity, or it throws.
        baseMapFragment.mapLayerViewModel?.setmarkersData("rle", markers)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("rle", true)
    }

    private fun addVmsMarkers(baseMapFragment: BaseMapFragment, vmsData: VariableMessageSigns) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("vms")
        val variableSignTypes = vmsData.signTypes
        // setmarkersData runs once per sign type, always under the same "vms" key, not once for
        // all signs together.
        variableSignTypes?.forEach { signTypes ->
            val markers = signTypes?.signs?.map {
                Pair(
                    it, baseMapFragment.googleMap?.addMarker(
                        baseMapFragment.constructMarkerOptions(
                            it,
                            "vms"
                        )!!
                    )
                )
            }?.map {
                it.second?.tag = it.first
                it.second!!
            }
            baseMapFragment.mapLayerViewModel?.setmarkersData(
                "vms",
                markers
            )
        }
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("vms", true)
    }

    private fun addSpeedLimitMarkers(
        baseMapFragment: BaseMapFragment,
        speedLimitData: SpeedLimitData
    ) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("vsl")
        val speedLimitSignTypes = speedLimitData.signTypes
        // As with "vms", each sign type is stored separately under the one "vsl" key.
        speedLimitSignTypes?.forEach { rlle ->
            val markers = rlle?.signs?.map {
                Pair(
                    it, baseMapFragment.googleMap?.addMarker(
                        baseMapFragment.constructMarkerOptions(
                            it,
                            "vsl"
                        )!!
                    )
                )
            }?.map {
                it.second?.tag = it.first
                it.second!!
            }
            baseMapFragment.mapLayerViewModel?.setmarkersData(
                "vsl",
                markers
            )
        }
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("vsl", true)
    }

    private fun addRailRoadMarkers(baseMapFragment: BaseMapFragment, data: RailRoadMessageData) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("railRoad")
        val vsls = data.signTypes
        vsls?.forEach { vsl ->
            val markers = vsl?.signs?.map {
                Pair(
                    it, baseMapFragment.googleMap?.addMarker(
                        baseMapFragment.constructMarkerOptions(
                            it,
                            "railRoad"
                        )!!
                    )
                )
            }?.map {
                it.second?.tag = it.first
                it.second!!
            }
            baseMapFragment.mapLayerViewModel?.setmarkersData(
                "railRoad",
                markers
            )
        }
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("railRoad", true)
    }

    private fun addWaterOnRoadwayMarkers(
        baseMapFragment: BaseMapFragment,
        data: WaterOnRoadwayMessageData
    ) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("waterOnRoadway")
        val vsls = data.signTypes
        // Unlike the other layers, signTypes and each entry are read without null checks here, so
        // they must be non-null.
        vsls.forEach { vsl ->
            val markers = vsl.signs?.map {
                Pair(
                    it, baseMapFragment.googleMap?.addMarker(
                        baseMapFragment.constructMarkerOptions(
                            it,
                            "waterOnRoadway"
                        )!!
                    )
                )
            }?.map {
                it.second?.tag = it.first
                it.second!!
            }
            baseMapFragment.mapLayerViewModel?.setmarkersData("waterOnRoadway", markers)
        }
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("waterOnRoadway", true)
    }

}
