package gov.raltalor.interfaces.travelmap.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.analytics.FirebaseAnalytics
import gov.raltalor.R
import gov.raltalor.RaltalorApplication
import gov.raltalor.data.model.snow.accum.SnowAccum
import gov.raltalor.data.model.snow.accum.StationsItem
import gov.raltalor.data.model.snow.vehicle.SnowPlow
import gov.raltalor.data.model.snow.vehicle.VehiclesItem
import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import gov.raltalor.data.repository.layers.models.advisory.AdvisoryData
import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.data.repository.layers.models.ferry.FerryMessageData
import gov.raltalor.data.repository.layers.models.ferry.FerrySignsItem
import gov.raltalor.data.repository.layers.models.hydrology.ElevationsItem
import gov.raltalor.data.repository.layers.models.hydrology.Hydrology
import gov.raltalor.data.repository.layers.models.hydrology.HydrologyStation
import gov.raltalor.data.repository.layers.models.livecamera.LiveCamerasData
import gov.raltalor.data.repository.layers.models.livecamera.VideoCamerasItem
import gov.raltalor.data.repository.layers.models.railroad.RailRoadMessageData
import gov.raltalor.data.repository.layers.models.railroad.RailRoadSignsItem
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionItemData
import gov.raltalor.data.repository.layers.models.restrictions.RestrictionsData
import gov.raltalor.data.repository.layers.models.rle.RedLightCameraItem
import gov.raltalor.data.repository.layers.models.rle.RedLightData
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitData
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitSignsItem
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.data.repository.layers.models.trafficflow.TrafficFlowData
import gov.raltalor.data.repository.layers.models.traveltimes.Properties
import gov.raltalor.data.repository.layers.models.traveltimes.TravelTimesData
import gov.raltalor.data.repository.layers.models.traveltimes_info.InfoLocationsItem
import gov.raltalor.data.repository.layers.models.truck_parking.Lot
import gov.raltalor.data.repository.layers.models.truck_parking.TruckParkingResponse
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSignItem
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSigns
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterOnRoadwayMessageData
import gov.raltalor.data.repository.layers.models.wateronroadway.WaterRoadwaySignsItem
import gov.raltalor.data.repository.layers.models.waze.WazeData
import gov.raltalor.data.repository.layers.models.waze.WazeDataItem
import gov.raltalor.data.repository.layers.models.weather.StationsItem as WeatherStationsItem
import gov.raltalor.data.repository.layers.models.weather.TrafficWeatherData
import gov.raltalor.databinding.SnowAccumFragmentBinding
import gov.raltalor.di.component.DaggerFragmentComponent
import gov.raltalor.di.module.FragmentModule
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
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
import gov.raltalor.interfaces.travelmap.layers.traveltimes.TravelTimeDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.truck_parking.TruckParkingDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.variablemessage.VariableMessageDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.wateronroadway.WaterOnRoadwayDetailsFragment
import gov.raltalor.interfaces.travelmap.layers.waze.WazeDetailsFragment
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerModel
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel
import gov.raltalor.interfaces.travelmap.views.MapWrapperLayout
import gov.raltalor.utils.BitMapUtil
import gov.raltalor.utils.common.MapLegend
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.NoInternetDialog
import org.json.JSONObject

/**
 * Acts as its own map load, camera-idle, map-click and info-window-click listener, installed in
 * onViewCreated, and as the MapLayerCollection listener, registered in refreshSelectedLayers. Many
 * handlers cast the host activity to TravelMapMainActivity, so the fragment must be hosted by that
 * activity or those calls throw.
 */
abstract class BaseMapFragment : SupportMapFragment(),
    MapLayerCollection.MapLayerCollectionListener,
    GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Created on the first refreshSelectedLayers call from the shared MapLayerCollection instance
     * and set back to null in onStop, so the next refresh after a restart fetches the shared
     * instance again and registers this fragment as its listener again.
     */
    protected var m_mapLayerCollection: MapLayerCollection? = null

    /**
     * Filled by injectDependencies during onCreate; constructMarkerOptions uses it for most icons,
     * so no marker may be built before onCreate has run.
     */
    @Inject
    lateinit var bitMapUtils: BitMapUtil

    /**
     * Not assigned in this class; onLogEvent reads it, so a subclass must set it before any layer
     * is selected, or the read throws UninitializedPropertyAccessException.
     */
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Destroyed in onPause when set; nothing in this class creates it.
     */
    protected var noInternetDialog: NoInternetDialog? = null
    private var _binding: SnowAccumFragmentBinding? = null

    /**
     * Passed to the view model in onCreateView and to constructLayersList in
     * refreshSelectedLayers; onViewCreated also compares it with "mapLayer", ignoring case, to
     * decide whether to fly to the last known location.
     */
    protected var featureId = "mapLayer"
    /**
     * Layer list resource that refreshSelectedLayers passes on with !!; it must be set before the
     * first refresh or that call throws NullPointerException.
     */
    var xmlResourceId : Int? = null
    lateinit var mapPreferences: SharedPreferences
    private var mapLegend: MapLegend? = null

    /**
     * Null until a getMapAsync callback runs, so every ?. call on it before then does nothing;
     * both onViewCreated and onStart assign it.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set through setLastLocation and read only once, when onViewCreated receives the map.
     */
    private var lastLocation: Location? = null
    /**
     * Obtained once per fragment in onCreateView and scoped to the activity, so other fragments of
     * the same activity see the same instance and its LiveData.
     */
    private var mapLayerViewModel: MapLayerViewModel? = null

    private lateinit var mapWrapperLayout: MapWrapperLayout
    private lateinit var m_originalView: View

    // Properties
    private val binding get() = _binding!!
    lateinit var layersSelected : String

    /**
     * Used only as the analytics item category passed with every layer event.
     */
    val travelMap = "Travel Map"
    /**
     * Each of these constants must equal the id of a MapLayerModel for onMapLayerSelectionChange
     * to react to it. They are layer ids, not the keys under which markers are stored:
     * "messageSigns" is handled with the key "vms" and "roadwayWeather" with
     * "trafficRoadwayWeather", for example.
     */
    val hydrology = "hydrology"
    val redLightEnforcement = "redLightEnforcement"
    val messageSigns = "messageSigns"
    val speedLimits = "speedLimits"

    val railroadCrossings = "railroadCrossings"
    val waterOnRoadwaySigns = "waterOnRoadway"
    val woodlandFerry = "woodlandFerry"
    val snowPlowTracking = "snowPlowTracking"
    val snowAccumulations = "snowAccumulations"
    val electricChargeStations = "electricChargeStations"
    val truckParking = "truckParking"
    val waze = "waze"
    val advisories = "advisories"
    val restrictions = "restrictions"
    val travelTimes = "travelTimes"
    val trafficFlow = "trafficFlow"
    val roadwayWeather = "roadwayWeather"
    val trafficCameras = "trafficCameras"

    /**
     * Fills a single inflated view with the marker's title and snippet. Because getInfoWindow
     * returns null, the map draws its default window frame and asks getInfoContents for the
     * inside. The same view is refilled for every marker this adapter serves; onViewCreated
     * installs a new adapter each time it receives the map.
     */
    inner class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        /**
         * Inflated once when the adapter is constructed, with no parent, and refilled on every
         * getInfoContents call.
         */
        private val contents: View = layoutInflater.inflate(R.layout.hydrology_info_window, null)

        override fun getInfoContents(marker: Marker): View {
            contents.findViewById<TextView>(R.id.hydrology_rd_tv_title).text = marker.title
            contents.findViewById<TextView>(R.id.hydrology_rd_tv).text = marker.snippet
            return contents
        }

        override fun getInfoWindow(marker: Marker): View? = null
    }

    /**
     * A tap on empty map area closes the activity's layers menu; a null activity skips this, while
     * a host of any other type throws on the cast.
     */
    override fun onMapClick(latLng: LatLng) {
        activity?.let {
            (it as TravelMapMainActivity).hideLayersMenu(true)
        }
    }

    /**
     * Called as the registered MapLayerCollection listener; every change is handled as a selection
     * change, and the model's isSelected decides whether the layer is loaded or cleared.
     */
    override fun onMapLayerCollectionModelChange(
        mapLayerCollection: MapLayerCollection,
        mapLayerModel: MapLayerModel
    ) {
        onMapLayerSelectionChange(mapLayerModel, true)
    }

    /**
     * Flies to the given location at zoom 11 and then turns on the my-location dot. Nothing
     * happens while the map is not ready; once it is, a null location throws on the !!.
     */
    fun animateMapTo(lastLocationToAnimate: Location?) {
        googleMap?.let {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lastLocationToAnimate!!.latitude, lastLocationToAnimate.longitude), 11f
                )
            )
            enableMyLocation()
        }
    }

    /**
     * A null argument throws NullPointerException instead of clearing the stored location.
     */
    fun setLastLocation(mLastLocation: Location?) {
        lastLocation = mLastLocation!!
    }

    /**
     * Setting isMyLocationEnabled needs a granted location permission, otherwise the Maps SDK
     * throws SecurityException.
     */
    fun enableMyLocation() {
        googleMap?.isMyLocationEnabled = true
    }

    /**
     * Logs a SELECT_CONTENT event with the layer id as item name and the travelMap label as item
     * category; onMapLayerSelectionChange calls it only when a layer is turned on, never when it
     * is turned off.
     */
    fun onLogEvent(travelMapLayer: String, travelMap: String){

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, travelMap)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, travelMapLayer)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

    }

    // Reacts when a map layer is selected or deselected: logs the selection and loads the
    // layer's data, or stops loading it and clears its markers, polylines and legend.
    private fun onMapLayerSelectionChange(mapLayerModel: MapLayerModel, changed: Boolean) {
        // Trace: selecting "speedLimits" logs the event and calls getSpeedLimitSignsData; the
        // result arrives through vslData, whose observer from onMapLoaded runs
        // addSpeedLimitMarkers and stores the markers under "vsl". Deselecting then cancels the
        // "vsl" work, removes the "vsl" markers and hides the "vsl" legend. An id that matches no
        // branch does nothing.
        when (mapLayerModel.id) {
            hydrology -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(hydrology, travelMap)
                    mapLayerViewModel?.getHydrologyCollection()
                } else {
                    // The hydrology layer owns two marker lists, so both the "elevations" and
                    // "hydrology" keys are cleared while the work and legend use only "hydrology".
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
                    // Each removal key must match the key the add handler stored under; a mismatch
                    // would leave that layer's markers on the map after it is turned off.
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
                    mapLayerViewModel?.getTruckParkingData()
                } else {
                    mapLayerViewModel?.deleteDisposables("truckParking")
                    mapLayerViewModel?.removeMarkers("truckParking")
                    (activity as TravelMapMainActivity).showLegend("truckParking", false)
                }
            }
            waze -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(waze, travelMap)
                    mapLayerViewModel?.getWazeData()
                } else {
                    mapLayerViewModel?.deleteDisposables("waze")
                    mapLayerViewModel?.removeMarkers("waze")
                    (activity as TravelMapMainActivity).showLegend("waze", false)
                }
            }
            advisories -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(advisories, travelMap)
                    mapLayerViewModel?.getAdvisoryData()
                } else {
                    mapLayerViewModel?.deleteDisposables("advisory")
                    mapLayerViewModel?.removeMarkers("advisory")
                    (activity as TravelMapMainActivity).showLegend("advisory", false)
                }
            }
            restrictions -> {
                if(mapLayerModel.isSelected) {
                    onLogEvent(restrictions, travelMap)
                    mapLayerViewModel?.getRestrictionsData()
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
                    // Travel times are drawn as polylines plus optional info markers, so the
                    // polyline key "travelTimes" and the marker key "travelTimesInfo" are cleared
                    // separately, while the legend stays under "travelTimes".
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
                    // Layer id "roadwayWeather" uses the key "trafficRoadwayWeather" for its work,
                    // its markers and its legend alike.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // Injection runs before super.onCreate so injected members are set before the framework
        // restores any state. The cast assumes the application object is a RaltalorApplication and
        // throws if it is not.
        super.onCreate(savedInstanceState)
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onCreate======")
    }

    /**
     * Builds the fragment component from the application's component and injects this fragment,
     * which is what sets bitMapUtils.
     */
    private fun injectDependencies() {
        DaggerFragmentComponent.builder()
            .applicationComponent((context?.applicationContext as RaltalorApplication).applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onCreateView======")
        // The map view created by SupportMapFragment is kept so it can be placed inside the
        // wrapper below; the !! assumes the parent always returns a view.
        m_originalView = super.onCreateView(layoutInflater, viewGroup, bundle)!!
        // Fetched only when not yet held, so a recreated view keeps the same view model; the
        // feature id is pushed to it each time the view is created.
        activity?.let { activity ->
            mapLayerViewModel = mapLayerViewModel ?: ViewModelProviders.of(activity).get(MapLayerViewModel::class.java)
            mapLayerViewModel?.setFeatureId(featureId)
        }
        // Wrap the map view so touch events can be intercepted
        mapWrapperLayout = MapWrapperLayout(activity as Context)
        mapWrapperLayout.addView(m_originalView)
        // The wrapper becomes the fragment's root, so the view handed to onViewCreated is the
        // wrapper, not the bare map view.
        return mapWrapperLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onViewCreated======")
        // Every map listener is installed inside this callback because the map object exists only
        // once getMapAsync delivers it; the callback runs once for each view creation.
        getMapAsync {
            googleMap = it
            googleMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
            googleMap?.setOnPolylineClickListener { polyline -> onFeatureClick(polyline) }
            googleMap?.setInfoWindowAdapter(CustomInfoWindowAdapter())
            googleMap?.setOnInfoWindowClickListener(this)
            googleMap?.setOnMapClickListener(this)
            // This zoom level goes only to the subclass's animateToLocation; animateMapTo always
            // uses its own zoom of 11.
            val zoomLevel = resources.getInteger(R.integer.state_view_zoom_level)
            // Example: with a stored location and featureId "MapLayer", the camera flies there and
            // my-location turns on; with no stored location, or with any other featureId,
            // my-location is turned off and the subclass positions the camera.
            if (lastLocation != null && featureId.equals("mapLayer", ignoreCase = true)) {
                animateMapTo(lastLocation)
            } else {
                googleMap?.isMyLocationEnabled = false
                animateToLocation(googleMap, zoomLevel)
            }
            // Layer observers are set up only in onMapLoaded, so no layer data is drawn until the
            // map reports it has finished loading.
            googleMap?.setOnMapLoadedCallback(this)
            googleMap?.setOnCameraIdleListener(this)
            // The view model decides which markers go and publishes them as a list; this observer
            // is what actually takes them off the map. It is tied to the view's lifecycle, so it
            // stops with the view.
            mapLayerViewModel?.removeMarkersData?.observe(viewLifecycleOwner, Observer { markers ->
                markers?.map { marker -> marker.remove() }
            })
            // The same for polylines, which in this class only the travel times layer creates.
            mapLayerViewModel?.removePolylineData?.observe(viewLifecycleOwner, Observer { polylines ->
                polylines?.map { polyline -> polyline.remove() }
            })
        }
    }

    /**
     * Camera moves, including those started by marker taps and animateMapTo, close the layers menu
     * once they settle.
     */
    override fun onCameraIdle() {
        activity?.let { activity ->
            (activity as TravelMapMainActivity).hideLayersMenu(true)
        }
    }

    /**
     * Observers here use the fragment, not its view, as lifecycle owner, so they stay registered
     * across view recreation until the fragment is destroyed. LiveData hands a newly registered
     * observer its latest value, so a layer fetched before the map finished loading is drawn as
     * soon as this runs.
     */
    override fun onMapLoaded() {
        //set the map data for all layers .
        mapLayerViewModel?.doRefresh?.observe(this@BaseMapFragment, Observer { refresh ->
            onMapLoadedReady(this, refresh)
        })

        mapLayerViewModel?.hydrologyData?.observe(this@BaseMapFragment, Observer { hydrology ->
            addHydrologyMarkers(this, hydrology)
        })

        mapLayerViewModel?.rleData?.observe(this@BaseMapFragment, Observer { rle ->
            addRedLightMarkers(this, rle)
        })

        mapLayerViewModel?.vmsData?.observe(this@BaseMapFragment, Observer { vms ->
            addVmsMarkers(this, vms)
        })

        mapLayerViewModel?.vslData?.observe(this@BaseMapFragment, Observer { vsl ->
            addSpeedLimitMarkers(this, vsl)
        })

        mapLayerViewModel?.railRoadData?.observe(this@BaseMapFragment, Observer { railRoad ->
            addRailRoadMarkers(this, railRoad)
        })

        mapLayerViewModel?.waterRoadwayData?.observe(this@BaseMapFragment, Observer { waterOnRoadway ->
            addWaterOnRoadwayMarkers(this, waterOnRoadway)
        })

        mapLayerViewModel?.snowPlowData?.observe(this@BaseMapFragment, Observer { snowData ->
            snowPlowLoaded(this, snowData)
        })

        mapLayerViewModel?.snowAccumData?.observe(this@BaseMapFragment, Observer { accumData ->
            snowAccumLoaded(this, accumData)
        })

        mapLayerViewModel?.ferryData?.observe(this@BaseMapFragment, Observer { ferry ->
            ferryLoaded(this, ferry)
        })

        mapLayerViewModel?.electricStationsData?.observe(this@BaseMapFragment, Observer { electricChargingStations ->
            electricStationsLoaded(this, electricChargingStations)
        })

        mapLayerViewModel?.truckParkingData?.observe(this@BaseMapFragment, Observer { truckParkingData ->
            truckParkingLoaded(this, truckParkingData)
        })

        mapLayerViewModel?.wazeData?.observe(this@BaseMapFragment, Observer { waze ->
            wazeLoaded(this, waze)
        })

        mapLayerViewModel?.advisoryData?.observe(this@BaseMapFragment, Observer { advisory ->
            onMapLoadedAdvisory(advisory)
        })

        mapLayerViewModel?.restrictionsData?.observe(this@BaseMapFragment, Observer { restrictions ->
            onMapLoadedRestrictions(restrictions)
        })
        mapLayerViewModel?.trafficFlowData?.observe(this@BaseMapFragment, Observer { trafficflowData ->
            onMapLoadedTrafficFlow(trafficflowData)
        })

        mapLayerViewModel?.roadwayWeatherData?.observe(this@BaseMapFragment, Observer { weather ->
            onMapLoadedTrafficWeather(weather)
        })

        mapLayerViewModel?.liveCameraData?.observe(this@BaseMapFragment, Observer { cameraData ->
            onMapLoadedCameras(cameraData)
        })

        // Travel times arrive as one object holding both the polyline features and the info
        // locations.
        mapLayerViewModel?.travelTimeData?.observe(this@BaseMapFragment, Observer { travelTimeData ->
            onMapLoadedTravelTimes(travelTimeData)
        })

    }

    /**
     * Layer keys such as "hydrology" and "vsl" are plain strings. Each add method uses the same key to
     * remove, store and show the legend for its layer.
     */
    // Callbacks observed once the map has loaded; each one redraws the markers of its layer.
    private fun onMapLoadedReady(baseMapFragment: BaseMapFragment, isReady: Boolean) {
        if (isReady) {
            baseMapFragment.refreshSelectedLayers()
        }
    }

    /**
     * Rebuilds both hydrology marker lists from one response. Both keys are cleared first, then
     * each station's elevation markers go into elevList and the station's own marker into the
     * returned list. Example: station A with three elevations and station B with none give two
     * "hydrology" markers and three "elevations" markers.
     */
    private fun addHydrologyMarkers(baseMapFragment: BaseMapFragment, hydrology: Hydrology) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("hydrology")
        baseMapFragment.mapLayerViewModel?.removeMarkers("elevations")
        val hydrologyData = hydrology.stations
        val elevList = ArrayList<Marker>()
        // A null stations list leaves markers null, which is stored as it is; a null station entry
        // reaches constructMarkerOptions as null, matches no type there and throws.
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

            // Tags each elevation marker with its item so onMarkerClick can cast it back to
            // ElevationsItem; the !! throws if addMarker returned null because the map was not
            // ready.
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
            // The station tag must stay a HydrologyStation, the type onMarkerClick casts to for
            // the "hydrology" snippet.
            it.second?.tag = it.first
            it.second!!
        }

        // Stored under two separate keys so that deselecting the layer can remove each list by its
        // own name.
        baseMapFragment.mapLayerViewModel?.setmarkersData("hydrology", markers)
        baseMapFragment.mapLayerViewModel?.setmarkersData("elevations", elevList)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("hydrology", true)
    }

    /**
     * Same pattern with one flat list: clear the old markers, add one marker per camera, tag it
     * with its item, store the list under "rle" and show the legend.
     */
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

        baseMapFragment.mapLayerViewModel?.setmarkersData("rle", markers)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("rle", true)
    }

    /**
     * A null sign-type entry or a null signs list adds nothing, and a null signTypes list still
     * stores an empty list, so the "vms" key is always reset to what this response contains.
     */
    private fun addVmsMarkers(baseMapFragment: BaseMapFragment, vmsData: VariableMessageSigns) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("vms")
        val variableSignTypes = vmsData.signTypes
        // The markers of every sign type are gathered, then stored together under the "vms" key.
        val allMarkers = ArrayList<Marker>()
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
            markers?.let { allMarkers.addAll(it) }
        }
        baseMapFragment.mapLayerViewModel?.setmarkersData("vms", allMarkers)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("vms", true)
    }

    /**
     * As with "vms", an empty or missing signTypes list stores an empty list under "vsl" rather
     * than null; each marker's tag is the SpeedLimitSignsItem that onMarkerClick casts to.
     */
    private fun addSpeedLimitMarkers(
        baseMapFragment: BaseMapFragment,
        speedLimitData: SpeedLimitData
    ) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("vsl")
        val speedLimitSignTypes = speedLimitData.signTypes
        // As with "vms", the markers of all sign types are stored together under the one "vsl" key.
        val allMarkers = ArrayList<Marker>()
        speedLimitSignTypes?.forEach { signType ->
            val markers = signType?.signs?.map {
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
            markers?.let { allMarkers.addAll(it) }
        }
        baseMapFragment.mapLayerViewModel?.setmarkersData("vsl", allMarkers)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("vsl", true)
    }

    /**
     * Groups sign lists by sign type like the vms handler and stores all of them under "railRoad";
     * a null group or a null signs list adds nothing, and each tag is the RailRoadSignsItem cast
     * back in onMarkerClick.
     */
    private fun addRailRoadMarkers(baseMapFragment: BaseMapFragment, data: RailRoadMessageData) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("railRoad")
        val vsls = data.signTypes
        val allMarkers = ArrayList<Marker>()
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
            markers?.let { allMarkers.addAll(it) }
        }
        baseMapFragment.mapLayerViewModel?.setmarkersData("railRoad", allMarkers)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("railRoad", true)
    }

    /**
     * Here signTypes and each group are read without null checks, so the response must carry a
     * non-null list of non-null groups; only a group's signs list may be null.
     */
    private fun addWaterOnRoadwayMarkers(
        baseMapFragment: BaseMapFragment,
        data: WaterOnRoadwayMessageData
    ) {
        baseMapFragment.mapLayerViewModel?.removeMarkers("waterOnRoadway")
        val vsls = data.signTypes
        val allMarkers = ArrayList<Marker>()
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
            markers?.let { allMarkers.addAll(it) }
        }
        baseMapFragment.mapLayerViewModel?.setmarkersData("waterOnRoadway", allMarkers)
        (baseMapFragment.activity as TravelMapMainActivity).showLegend("waterOnRoadway", true)
    }

    /**
     * Base map fragment that draws each data layer as markers under a string key, such as "waze".
     * Every handler passes the same key to removeMarkers, setmarkersData and showLegend.
     */
    // Each handler below clears a layer's markers, redraws them from the loaded data and shows the layer's legend.
    private fun snowPlowLoaded(baseMapFragment: BaseMapFragment,result: SnowPlow) {
            // Old plow markers are removed before any check, so they disappear even when no plows
            // are reported; the legend is shown in every branch.
            baseMapFragment.mapLayerViewModel?.removeMarkers("snowPlowTracking")

            // activeEvent and vehicleCount are read with !!, so a null in either throws. Example:
            // activeEvent true with vehicleCount 0 shows the toast and stores nothing; activeEvent
            // false shows the same toast without reading vehicleCount.
            if(result.activeEvent!!){
                if(result.vehicleCount!! > 0 ){
                    val markers =    result.vehicles?.map {
                        val marker = baseMapFragment.googleMap?.addMarker(baseMapFragment.constructMarkerOptions(it,"snowPlowTracking")!!)
                        Pair(it, marker)
                    }
                    markers?.forEach {it.second?.tag = it.first}
                    // With a positive count but a null vehicles list, null is stored for the key.
                    baseMapFragment.mapLayerViewModel?.setmarkersData("snowPlowTracking",markers?.map { it.second!!})

                }
                else Toast.makeText(baseMapFragment.activity, "There are currently no snow plows active at this time", Toast.LENGTH_LONG).show()

            }

            else Toast.makeText(baseMapFragment.activity, "There are currently no snow plows active at this time", Toast.LENGTH_LONG).show()

            (baseMapFragment.activity as TravelMapMainActivity).showLegend("snowPlowTracking",true)
    }



    private fun snowAccumLoaded(baseMapFragment: BaseMapFragment,result: SnowAccum) {

        // Removal comes first here too, so stale accumulation markers vanish when the response
        // reports none.
        baseMapFragment.mapLayerViewModel?.removeMarkers("snowAccumulations")

        // snowFlag and count are read with !!; a false flag or a count of 0 or less shows the
        // toast and adds no markers, while the legend is still shown afterwards.
        if(result.snowFlag!!){

            if(result.count!! > 0 ) {
                // Each station's icon level is derived from its total inside
                // constructMarkerOptions.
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

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("snowAccumulations",true)
    }

    private fun ferryLoaded(baseMapFragment: BaseMapFragment,result: FerryMessageData) {

        baseMapFragment.mapLayerViewModel?.removeMarkers("ferry")

                // Runs once per sign type; a null entry or null signs adds no markers. All are
                // stored together under "ferry".
                val allMarkers = ArrayList<Marker>()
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
                    markerList?.let { allMarkers.addAll(it) }
                }
                baseMapFragment.mapLayerViewModel?.setmarkersData("ferry",allMarkers)

        (baseMapFragment.activity as TravelMapMainActivity).showLegend("ferry",true)
    }


    /**
     * Every station in the list gets a marker, tagged with its ElectricChargeStationsData for
     * onMarkerClick; an empty list stores an empty list.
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

        // Only lots whose truckParking flag is true are drawn; false and null are both left out.
        // Example: three lots flagged true, false and null give one marker.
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

        // A null alerts list stores null for "waze", while the old markers have already been
        // removed.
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
    /**
     * Map-load handlers that place markers and polylines for each map layer
     * and then show that layer's legend.
     */
    // maps generation
    private fun onMapLoadedAdvisory(data: AdvisoryData) {
        mapLayerViewModel?.removeMarkers("advisory")
        // Pairs each advisory with its marker, tags the marker with the item and keeps only the
        // marker; the result holds one marker per advisory, or null when the list is null.
        var markers = data.advisories?.map { Pair(it, googleMap?.addMarker(constructMarkerOptions(it, "advisory")!!)) }
            ?.map { it.apply { second?.tag = it.first }.second!! }
        mapLayerViewModel?.setmarkersData("advisory", markers)
        (getActivity() as TravelMapMainActivity).showLegend("advisory", true)
    }

    private fun onMapLoadedRestrictions(dataList: List<RestrictionsData>?) {
        mapLayerViewModel?.removeMarkers("restrictions")
        // The marker is built from, and tagged with, each entry's str value rather than the entry
        // itself, so str must be the RestrictionItemData that onMarkerClick casts to; a null list
        // stores null.
        var markers =
            dataList?.map { Pair(it.str, googleMap?.addMarker(constructMarkerOptions(it.str, "restrictions")!!)) }
                ?.map { it.apply { second?.tag = it.first }.second!! }
        mapLayerViewModel?.setmarkersData("restrictions", markers)
        (getActivity() as TravelMapMainActivity).showLegend("restrictions", true)
    }

    private fun onMapLoadedTrafficFlow(data: TrafficFlowData?) {
        mapLayerViewModel?.removeMarkers("trafficFlow")
        // Devices come from data.device; a null response or a null device list stores null for
        // "trafficFlow".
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

    /**
     * Polylines and info markers are cleared separately because the view model keeps them in
     * different stores.
     */
    private fun onMapLoadedTravelTimes(data: TravelTimesData?) {
        mapLayerViewModel?.removePoyline("travelTimes")
        mapLayerViewModel?.removeMarkers("travelTimesInfo")


        var polyLines = data?.features?.map {
            val polyline = googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(it?.properties?.markersList!!)
                    .clickable(true)
                    .color(Color.parseColor(it?.properties?.color))
                    .width(10F)
                    .geodesic(true)
            )
            polyline?.tag = it?.properties
            polyline!!
        }

        // A null feature list stores null for "travelTimes".
        mapLayerViewModel?.setPolylineData("travelTimes", polyLines)

        // Info markers are optional; without travelTimesInfo the old ones stay removed and no new
        // list is stored.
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

    /**
     * Runs for every tap on a clickable polyline; as only travel-time lines are drawn here, the
     * tag is cast to Properties, and a tag of another type would throw ClassCastException. The
     * fields are copied as strings into the bundle handed to the travel time details sheet.
     */
    fun onFeatureClick(poyline: Polyline) {
        val bundle = Bundle().also {
            val properties = poyline.tag as Properties
            it.putString("featureName", properties.name)
            it.putString("color", properties.color)
            it.putString("baseSpeed", properties.baseSpeed)
            it.putString("baseTime", properties.baseTime)
            it.putString("currentSpeed", properties.currentSpeed)
            it.putString("currentTime", properties.currentTime)
            it.putString("lastUpdatedTime", properties.lastUpdatedTime.toString())
        }
        TravelTimeDetailsFragment.newInstance(bundle)
            .show(childFragmentManager, "TravelTimesDetailsBSFragment")
    }

    // Builds the marker for a layer item; the snippet carries the layer type.
    private fun constructMarkerOptions(layerData: Any?, type: String): MarkerOptions {
        // The branch is chosen by the runtime type of layerData, not by type; type is only written
        // into the snippet, which onMarkerClick later reads to choose the details fragment.
        val point: LatLng?
        val icon: BitmapDescriptor?
        when (layerData) {

            is VideoCamerasItem -> {
                // Coordinates are read with !!, so an item with a null lat or lon throws
                // NullPointerException before any marker is made; the same holds for every branch
                // below that uses !!.
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon = BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_camera_on))
            }
            is InfoLocationsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon =
                    BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.ic_travel_message_withlines))
            }

            is StationsItem -> {
                // value is multiplied by 100 and compared with the thresholds, first match
                // winning. Example: value 1.0 gives 100, level 1; 4.0 gives 400, level 2; 25.0
                // gives 2500, level 6. A num of exactly 49 is level 0 and exactly 399 is level 1,
                // because the earlier branch matches first; anything above 10000 also ends at
                // level 6.
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                val num = layerData.total?.value?.times(100)
                // A missing total or value shows level 0, as on the snow map.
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
                    BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_0)
            }

            is VehiclesItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // The eight compass strings pick a heading icon; any other value, null included,
                // gives the stopped icon.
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
                // The type code picks one of eight icons; any other code, or a null type, leaves
                // icon null.
                icon = when (layerData.type?.code) {
                    "C" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisory_construction))
                    "E" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisory_events))
                    "G" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisory_congestion))
                    "I" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisory_incidents))
                    "W" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisory_weather_special_events))
                    "EM" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisoy_emergency_road_closure))
                    "RC" -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(R.drawable.advisory_road_closure)
                    )
                    "ST" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.advisoy_special_travel_alerts))
                    else -> null
                }
            }

            is WazeDataItem -> {
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                // Codes 30, 50 and 70 share the same hazard pin; any code not listed, null
                // included, gets the grey unknown pin, so this branch never leaves icon null.
                icon = when (layerData.iconicCode) {
                    10 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_accident))
                    20 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_traffic))
                    30 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_hazard))
                    37 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.bluepin_logo_hazard_sign_missing
                        )
                    )
                    38 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.bluepin_logo_hazard_roadkill
                        )
                    )
                    39 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.bluepin_logo_hazard_pothole
                        )
                    )
                    50 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_hazard))
                    56 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_hazard_flood))
                    60 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_onshoulder))
                    61 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.bluepin_logo_hazard_animals
                        )
                    )
                    70 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.bluepin_logo_hazard))
                    90 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.bluepin_logo_construction
                        )
                    )
                    100 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.road_closed_red_pin
                        )
                    )
                    else -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.greypin_unknown))
                }
            }

            is HydrologyStation -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon = BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_hydrology_marker))
            }

            is RailRoadSignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Matching is exact and case-sensitive, so only these three message strings yield
                // an icon.
                icon = when (layerData.message) {
                    "Crossing Open" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_railroad_xing_open))
                    "Crossing Closed" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_railroad_xing_closed))
                    "Unknown" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_railroad_xing_unknown))
                    else -> null
                }
            }

            is WaterRoadwaySignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon = when (layerData.message) {
                    "On" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.water_on_the_road_sign_present))
                    "Off" -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.water_on_the_road_sign_not_present
                        )
                    )
                    "Unknown" -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.water_on_the_road_sign_unknown
                        )
                    )
                    else -> null
                }
            }

            is ElevationsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Only "elevated" and "unknown" are matched; every other status, "normal" and null
                // included, uses the not-present icon.
                icon = when (layerData.status) {
                    "elevated" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.water_level_present))
                    "unknown" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.water_level_unknown))
                    else -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.water_level_not_present))
                }
            }

            is RedLightCameraItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon =
                    BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_rle_light))
            }

            is VariableMessageSignItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // A null, empty or whitespace-only message picks the blank sign icon; any visible
                // text picks the message icon.
                icon = if (layerData.message.isNullOrBlank())
                    BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_vms_blank))
                else BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_vms_msg))
            }

            is SpeedLimitSignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Messages "30" to "75" in steps of five each have their own icon; anything else,
                // such as null, "25" or "80", falls back to the vsl_65 icon.
                icon = when (layerData.message) {
                    "30" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_30))
                    "35" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_35))
                    "40" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_40))
                    "45" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_45))
                    "50" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_50))
                    "55" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_55))
                    "60" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_60))
                    "65" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_65))
                    "70" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_70))
                    "75" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_75))
                    else -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.vsl_65))
                }
            }

            is FerrySignsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                icon = when (layerData.message) {
                    "Open" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_ferry_open))
                    "Closed" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_ferry_closed))
                    "Unknown" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_ferry_unknown))
                    else -> null
                }
            }
            is ElectricChargeStationsData -> {
                point = LatLng(layerData.latitude!!.toDouble(), layerData.longitude!!.toDouble())
                icon = BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_layer_charging_station))
            }

            is RestrictionItemData -> {
                point = LatLng(layerData.latitude!!.toDouble(), layerData.longitude!!.toDouble())
                icon =
                    BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.travelmaps_layer_restrictions))
            }

            is Lot -> {
                point = LatLng(layerData.lat, layerData.lon)
                // Only status "normal" looks at availability: "high" and "medium" both give the
                // green icon, "low" gives yellow and any other availability red. Any other status
                // gives grey whatever the availability.
                icon = if (layerData.status == "normal")
                    when (layerData.availability) {
                        "high" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.truck_parking_green))
                        "medium" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.truck_parking_green))
                        "low" -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.truck_parking_yellow))
                        else -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.truck_parking_red))
                    }
                else BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.truck_parking_gray))
            }

            is DeviceItem -> {
                point = LatLng(layerData.where?.lat!!, layerData.where.lon!!)
                // Priorities 0 to 7 map to the drawables level_0, 2, 3, 4, 5, 6, 8 and 10 in that
                // order; any other or null priority uses level_0.
                icon = when (layerData.flowStatus?.priority) {
                    0 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_0))
                    1 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_2))
                    2 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_3))
                    3 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_4))
                    4 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_5))
                    5 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_6))
                    6 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_8))
                    7 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_10))
                    else -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_traffic_flow_level_0))
                }
            }

            is WeatherStationsItem -> {
                point = LatLng(layerData.lat!!, layerData.lon!!)
                // Codes 0 to 7 have their own icons; any other code, null included, uses the ice
                // icon.
                icon = when (layerData.iconicCode) {
                    0 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_dry))
                    1 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_unknown))
                    2 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_wet))
                    3 -> BitmapDescriptorFactory.fromBitmap(
                        bitMapUtils.getBitmap(
                            R.drawable.map_weather_chemically_wet
                        )
                    )
                    4 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_mixed))
                    5 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_snow))
                    6 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_ice_watch))
                    7 -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_ice_warning))
                    else -> BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_weather_ice))
                }
            }

            else -> {
                icon = null
                point = null
            }
        }
        // A null point or icon ends here with UninitializedPropertyAccessException instead of a
        // marker. That covers an unsupported item type, an unmatched advisory code, and a railroad,
        // water or ferry message.
        return MarkerOptions().position(point ?: throw UninitializedPropertyAccessException("lateinit property point has not been initialized"))
            .icon(icon ?: throw UninitializedPropertyAccessException("lateinit property icon has not been initialized")).snippet(type)
    }


    /**
     * Zooms to the clicked marker and opens the details bottom sheet that matches its layer.
     * Elevation markers show an info window instead and leave the default handling on.
     */
    fun onMarkerClick(marker: Marker): Boolean {
        // The camera zooms to 13 on every tap before the layer is checked, so even markers with an
        // unhandled snippet move the camera.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 13f))

        val bundle = Bundle()
        // The snippet set by constructMarkerOptions names the layer, and the tag holds the item
        // each branch casts to; a tag of any other type throws ClassCastException.
        val layerName = marker.snippet
        // Assigned in every branch that reads it; the final branch returns before touching it.
        lateinit var detailsFragment: SuperBottomSheetFragment

        if (layerName == "travelTimesInfo") {
            // The sheet's tag is the layer key plus "DetailsBSFragment", such as
            // "travelTimesInfoDetailsBSFragment", so each layer's sheet gets its own tag on the
            // child fragment manager.
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as InfoLocationsItem
            bundle.putSerializable("data", data)
            detailsFragment = TravelTimesInfoDetailsFragment.newInstance(bundle)
            // The bundle is given to newInstance and then set again as the arguments; every branch
            // below follows the same steps.
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "hydrology") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as HydrologyStation
            bundle.putSerializable("data", data)
            detailsFragment = HydrologyDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "elevations") {
            val data = marker.tag as ElevationsItem
            bundle.putSerializable("data", data)
            detailsFragment =
                ElevationsDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            // Title and snippet are written onto the marker itself, so the info window adapter
            // shows the station name and a text chosen by status: "normal" and "elevated" have
            // their own texts, and any other status shows "Data Unavailable".
            marker.title = data.name
            val status = data.status
            var description = "Data Unavailable"
            when (status) {
                "normal" -> description =
                    "Conditions appear to be clear. If a flooding event has just occurred then accumulated water could still be present. Use caution in this area during flooding events."

                "elevated" -> description =
                    "Possible water on road. Use caution when approaching"
            }
            marker.snippet = description
            marker.showInfoWindow()
            return false
        } else if (layerName == "rle") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as RedLightCameraItem
            bundle.putSerializable("data", data)
            detailsFragment =
                RedlightEnforcementDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(
                bundle
            )
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "vms") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as VariableMessageSignItem
            bundle.putSerializable("data", data)
            detailsFragment = VariableMessageDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "vsl") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as SpeedLimitSignsItem
            bundle.putSerializable("data", data)
            detailsFragment =
                SpeedLimitMessageDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(
                bundle
            )
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "railRoad") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as RailRoadSignsItem
            bundle.putSerializable("data", data)
            detailsFragment = RailRoadDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == waterOnRoadwaySigns) {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as WaterRoadwaySignsItem
            bundle.putSerializable("data", data)
            detailsFragment = WaterOnRoadwayDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "ferry") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as FerrySignsItem
            bundle.putSerializable("data", data)
            detailsFragment = FerryDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "electricStations") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as ElectricChargeStationsData
            bundle.putSerializable("data", data)
            detailsFragment =
                ElectricChargeStationDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(
                bundle
            )
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "truckParking") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as Lot
            bundle.putSerializable("data", data)
            detailsFragment = TruckParkingDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "snowPlowTracking") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as VehiclesItem
            bundle.putSerializable("data", data)
            detailsFragment = SnowPlowDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "snowAccumulations") {
            val tag = layerName + "DetailsBSFragment"
            // StationsItem here is the snow accumulation type imported at the top, not the roadway
            // weather one.
            val data = marker.tag as StationsItem
            bundle.putSerializable("data", data)
            detailsFragment = SnowAccumulationDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "waze") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as WazeDataItem
            bundle.putSerializable("data", data)
            detailsFragment = WazeDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "advisory") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as AdvisoriesItem
            bundle.putSerializable("data", data)
            detailsFragment = AdvisoryDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "restrictions") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as RestrictionItemData
            bundle.putSerializable("data", data)
            detailsFragment = RestrictionDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "trafficFlow") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as DeviceItem
            bundle.putSerializable("data", data)
            detailsFragment = TrafficFlowDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "trafficRoadwayWeather") {
            val tag = layerName + "DetailsBSFragment"
            // Written out in full because the plain name StationsItem refers to the snow
            // accumulation type in this file; this is the class imported as WeatherStationsItem.
            val data = marker.tag as gov.raltalor.data.repository.layers.models.weather.StationsItem
            bundle.putSerializable("data", data)
            detailsFragment = RoadwayWeatherDetailsFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else if (layerName == "trafficCameras") {
            val tag = layerName + "DetailsBSFragment"
            val data = marker.tag as VideoCamerasItem
            bundle.putSerializable("data", data)
            detailsFragment = LiveCameraDetailFragment.newInstance(bundle)
            detailsFragment.setArguments(bundle)
            detailsFragment.show(getChildFragmentManager(), tag)
        } else {
            // Unknown snippets, null included, return false so the map applies its default marker
            // handling.
            return false
        }

        // True consumes the click, so the default info window does not open for markers that got a
        // details sheet.
        return true
    }


    fun refreshSelectedLayers() {
        // The layers are rebuilt from the saved selection, so the current one is saved first.
        saveStateToPreferences()

        // The collection is fetched and this fragment registered as its listener only when none is
        // held; later calls just rebuild the list from xmlResourceId and featureId. xmlResourceId
        // must be set, or the !! throws.
        if(m_mapLayerCollection !=null){
            m_mapLayerCollection!!.constructLayersList(xmlResourceId!!, featureId)
        }
        else{
            // onStop and onDestroy clean up this shared instance, so after a stop the next refresh
            // fetches it again and registers this fragment anew.
            m_mapLayerCollection = MapLayerCollection.getSharedInstance(
                activity as Context
            );
            m_mapLayerCollection!!.addModelChangeListener(this)

            //call to populate preferences from preferences xml
            m_mapLayerCollection!!.constructLayersList(xmlResourceId!!, featureId)

        }

    }


    private fun addGeoJsonLayer(geoJsonObject: JSONObject) {
    }

    /**
     * Positions the camera when there is no stored location or featureId is not "mapLayer";
     * receives the map, nullable in type, and the integer zoom level read from
     * R.integer.state_view_zoom_level.
     */
    abstract fun animateToLocation(googleMap: GoogleMap?,zoomlevel : Int);

    abstract fun getMapLayerCollection(): MapLayerCollection

    override fun onInfoWindowClick(marker: Marker) {
    }

    /**
     * The dialog, when a subclass has set one, is destroyed each time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()

        noInternetDialog?.destroy()

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onPause======")

    }
    fun onAttach(activity: AppCompatActivity) {
        super.onAttach(activity)
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onAttach======")
    }

    override fun onStart() {
        super.onStart()

        // Receives the map again on each start and reattaches the marker click listener, so marker
        // taps reach onMarkerClick after the fragment returns to the foreground.
        getMapAsync { googleMap: GoogleMap ->
            this.googleMap = googleMap
            googleMap?.apply {
                setOnMarkerClickListener{
                        marker: Marker -> onMarkerClick(marker)
                }
            }
        }
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onStart======")
    }



    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onResume======")
    }


    /**
     * Clearing the load callback stops the map from calling onMapLoaded on this fragment once its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        googleMap?.apply {

            setOnMapLoadedCallback(null)

        }

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onDestroyView======")
    }

    /**
     * Order matters: the selection is saved before the view model drops its work and the shared
     * collection is cleaned up, and m_mapLayerCollection is nulled so the next
     * refreshSelectedLayers fetches and registers a collection again.
     */
    override fun onStop() {
        super.onStop()
        saveStateToPreferences()
        mapLayerViewModel?.clearAllDisposibles()
        MapLayerCollection.cleanupSharedInstance()
        m_mapLayerCollection = null

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onStop======")
    }

    /**
     * Releases the shared layer collection when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MapLayerCollection.cleanupSharedInstance()

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onDestroy======");
    }

    /**
     * Called at the start of refreshSelectedLayers and again in onStop, before the shared
     * collection is cleaned up.
     */
    abstract fun saveStateToPreferences()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onSaveInstanceState======");

    }

}
