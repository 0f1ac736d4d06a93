package gov.raltalor.interfaces.travelmap.fragments

import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.data.repository.layers.models.ferry.FerryMessageData
import gov.raltalor.data.repository.layers.models.truck_parking.TruckParkingResponse
import gov.raltalor.data.repository.layers.models.waze.WazeData
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel

/**
 * Base map fragment that draws each data layer as markers under a string key, such as "waze".
 * Every handler passes the same key to removeMarkers, setmarkersData and showLegend.
 */
abstract class BaseMapFragment : SupportMapFragment(), MapLayerCollection.MapLayerCollectionListener, GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener,GoogleMap.OnMapClickListener,GoogleMap.OnInfoWindowClickListener{

    /**
     * Must be set before any handler runs. While it is null, addMarker yields null and the later
     * it.second!! throws.
     */
    private var googleMap: GoogleMap? = null
    private var mapLayerViewModel: MapLayerViewModel? = null

    // Each handler below clears a layer's markers, redraws them from the loaded data and shows the layer's legend.
    private fun snowPlowLoaded(baseMapFragment: BaseMapFragment,result: SnowPlow) {
            baseMapFragment.mapLayerViewModel?.removeMarkers("snowPlowTracking")

            // A null activeEvent or vehicleCount throws at the !!. Both false and zero fall
            // through to the same toast.
            if(result.activeEvent!!){
                if(result.vehicleCount!! > 0 ){
                    val markers =    result.vehicles?.map {
                        val marker = baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"snowPlowTracking")!!)
                        Pair(it, marker)
                    }
                    // Each marker's tag holds the item it was built from, so later map callbacks
                    // can get the data back from the Marker.
                    markers?.forEach {it.second?.tag = it.first}
                    // The markers are stored only after tagging, so each stored marker already
                    // carries its item.
                    baseMapFragment.mapLayerViewModel?.setmarkersData("snowPlowTracking",markers?.map { it.second!!})

                }
                else Toast.makeText(baseMapFragment.activity, "There are currently no snow plows active at this time", Toast.LENGTH_LONG).show()

            }

            else Toast.makeText(baseMapFragment.activity, "There are currently no snow plows active at this time", Toast.LENGTH_LONG).show()

            (baseMapFragment.activity as TravelMapMainActivity).showLegend("snowPlowTracking",true)
    }



    private fun snowAccumLoaded(baseMapFragment: BaseMapFragment,result: SnowAccum) {

        baseMapFragment.mapLayerViewModel?.removeMarkers("snowAccumulations")

        // A null snowFlag or count throws at the !!. With no stations, the old markers are still
        // removed before the toast.
        if(result.snowFlag!!){

            if(result.count!! > 0 ) {
                val markers =    result.stations?.map {
                    val marker =  baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"snowAccumulations")!!)
                    Pair(it, marker)
                }

                markers?.forEach {it.second?.tag = it.first}

                baseMapFragment.mapLayerViewModel?.setmarkersData("snowAccumulations",markers?.map { it.second!! })
            }

            else Toast.makeText(baseMapFragment.activity, "No measurable accumulations have been reported.", Toast.LENGTH_LONG).show()
        }
        else {
            Toast.makeText(baseMapFragment.activity, "No measurable accumulations have been reported.", Toast.LENGTH_LONG).show()
        }

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("snowPlowTracking",true)
    }

    private fun ferryLoaded(baseMapFragment: BaseMapFragment,result: FerryMessageData) {

        baseMapFragment.mapLayerViewModel?.removeMarkers("ferry")

                // Runs once per sign type. A null entry or null signs passes a null list for
                // "ferry".
                result.signTypes?.forEach { it ->
                    var markerList: List<Marker>? = null
                    if(it != null){
                        it.signs?.let { result ->
                            val markers =  result.map {
                                val marker = baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"ferry")!!)
                                Pair(it, marker)
                            }
                            markers.forEach {it.second?.tag = it.first}
                            markerList = markers.map { it.second!! }
                        }
                    }
                    baseMapFragment.mapLayerViewModel?.setmarkersData("ferry",markerList)
                }

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("ferry",true)
    }


    /**
     * An empty list still clears the layer and stores an empty marker list.
     */
    private fun electricStationsLoaded(baseMapFragment: BaseMapFragment,result:  List<ElectricChargeStationsData>) {

        baseMapFragment.mapLayerViewModel?.removeMarkers("electricStations")

        val markers = result.map {
            val marker = baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"electricStations")!!)
            Pair(it, marker)
        }
        markers.forEach {it.second?.tag = it.first}
        baseMapFragment.mapLayerViewModel?.setmarkersData("electricStations",markers.map { it.second!!})

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("electricStations",true)

    }

    private fun truckParkingLoaded(baseMapFragment: BaseMapFragment,result: TruckParkingResponse) {

        baseMapFragment.mapLayerViewModel?.removeMarkers("truckParking")

        // Only lots with truckParking == true are drawn. For lots [true, null, false], one marker
        // is made.
        result.lots.filter { it.truckParking == true }.let {
            val markers =  it.map {
                val marker = baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"truckParking")!!)
                Pair(it, marker)
            }
            markers.forEach {it.second?.tag = it.first}
            baseMapFragment.mapLayerViewModel?.setmarkersData("truckParking",markers.map { it.second!! })
        }

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("truckParking",true)

    }

    private fun wazeLoaded(baseMapFragment: BaseMapFragment,result: WazeData) {

        baseMapFragment.mapLayerViewModel?.removeMarkers("waze")

        // When alerts is null, markerList is null and that null is stored for "waze".
        val markerList = result.alerts?.let {
            val markers =  it.map {
                val marker = baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"waze")!!)
                Pair(it, marker)
            }
            markers.forEach {it.second?.tag = it.first}
            markers.map { it.second!! }
        }
        baseMapFragment.mapLayerViewModel?.setmarkersData("waze",markerList)

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("waze",true)
    }
}
