package gov.raltalor.interfaces.travelmap.fragments

import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import gov.raltalor.databinding.SnowAccumFragmentBinding
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerModel
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel
import gov.raltalor.interfaces.travelmap.views.MapWrapperLayout
import gov.raltalor.utils.BitMapUtil
import gov.raltalor.utils.common.MapLegend
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.NoInternetDialog

abstract class BaseMapFragment : SupportMapFragment(),
    MapLayerCollection.MapLayerCollectionListener,
    GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowClickListener {

    protected var m_mapLayerCollection: MapLayerCollection? = null

    @Inject
    lateinit var bitMapUtils: BitMapUtil

    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    protected var noInternetDialog: NoInternetDialog? = null
    private var _binding: SnowAccumFragmentBinding? = null

    protected var featureId = "mapLayer"
    var xmlResourceId : Int? = null
    lateinit var mapPreferences: SharedPreferences
    private var mapLegend: MapLegend? = null

    private var googleMap: GoogleMap? = null
    private var lastLocation: Location? = null
    private var mapLayerViewModel: MapLayerViewModel? = null

    private var mapWrapperLayout: MapWrapperLayout? = null
    private var m_originalView: View? = null

    // Properties
    private val binding get() = _binding!!
    lateinit var layersSelected : String

    val travelMap = "Travel Map"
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

    override fun onMapClick(latLng: LatLng) {
        // Skipped while detached. The host must be a TravelMapMainActivity, or the cast throws.
        activity?.let {
            (it as TravelMapMainActivity).hideLayersMenu(true)
        }
    }

    override fun onMapLayerCollectionModelChange(
        mapLayerCollection: MapLayerCollection,
        mapLayerModel: MapLayerModel
    ) {
        onMapLayerSelectionChange(mapLayerModel, true)
    }

    /**
     * Does nothing until googleMap is set. Once it is, a null location throws, so callers must
     * pass a non-null one. Zoom 11 frames the area around the location, not just the street.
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

    fun setLastLocation(mLastLocation: Location?) {
        // A null argument throws here rather than clearing the stored location.
        lastLocation = mLastLocation!!
    }

    /**
     * Setting this without location permission granted throws a SecurityException, so permission
     * must already be held.
     */
    fun enableMyLocation() {
        googleMap?.isMyLocationEnabled = true
    }

    /**
     * The travelMap parameter shadows the property of the same name, so the caller's value is the
     * category that gets logged.
     */
    fun onLogEvent(travelMapLayer: String, travelMap: String){

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, travelMap)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, travelMapLayer)
        // Logged as a standard SELECT_CONTENT event with category set to the map and item name set
        // to the layer.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

    }

}
