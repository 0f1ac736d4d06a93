package gov.raltalor.interfaces.travelmap.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.di.component.DaggerFragmentComponent
import gov.raltalor.di.module.FragmentModule
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel
import gov.raltalor.interfaces.travelmap.views.MapWrapperLayout

abstract class BaseMapFragment : SupportMapFragment(), OnInfoWindowClickListener, OnMapLoadedCallback, MapLayerCollection.MapLayerCollectionListener,
    OnCameraIdleListener, OnMapClickListener {

    private var googleMap: GoogleMap? = null
    private var lastLocation: Location? = null
    private lateinit var m_originalView: View
    private var mapLayerViewModel: MapLayerViewModel? = null
    private lateinit var mapWrapperLayout: MapWrapperLayout
    private var featureId = "mapLayer"

    inner class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        /**
         * One view is inflated per adapter and reused for every marker, so each call overwrites
         * the previous title and snippet.
         */
        private val contents: View = layoutInflater.inflate(R.layout.hydrology_info_window, null)

        override fun getInfoContents(marker: Marker): View {
            contents.findViewById<TextView>(R.id.hydrology_rd_tv_title).text = marker.title
            contents.findViewById<TextView>(R.id.hydrology_rd_tv).text = marker.snippet
            return contents
        }

        /**
         * Returning null keeps the default window frame and places getInfoContents inside it.
         */
        override fun getInfoWindow(marker: Marker): View? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // Injection runs before super.onCreate so injected members are set before the framework
        // restores any state. The cast assumes the application object is a RaltalorApplication and
        // throws if it is not.
        super.onCreate(savedInstanceState)
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onCreate======")
    }

    private fun injectDependencies() {
        DaggerFragmentComponent.builder()
            .applicationComponent((context?.applicationContext as RaltalorApplication).applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onCreateView======")
        // The map view from SupportMapFragment is required here; a null result fails immediately.
        m_originalView = super.onCreateView(layoutInflater, viewGroup, bundle)!!
        activity?.let { activity ->
            mapLayerViewModel = mapLayerViewModel ?: ViewModelProviders.of(activity).get(MapLayerViewModel::class.java)
            mapLayerViewModel?.setFeatureId(featureId)
        }
        // Wrap the map view so touch events can be intercepted
        mapWrapperLayout = MapWrapperLayout(activity as Context)
        mapWrapperLayout.addView(m_originalView)
        return mapWrapperLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onViewCreated======")
        // Everything below waits until the map is ready; before that, googleMap stays null and the
        // safe calls do nothing.
        getMapAsync {
            googleMap = it
            googleMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
            googleMap?.setOnPolylineClickListener { polyline -> onFeatureClick(polyline) }
            googleMap?.setInfoWindowAdapter(CustomInfoWindowAdapter())
            googleMap?.setOnInfoWindowClickListener(this)
            googleMap?.setOnMapClickListener(this)
            val zoomLevel = resources.getInteger(R.integer.state_view_zoom_level)
            // The saved location is used only when one exists and featureId matches "mapLayer",
            // ignoring case; otherwise the map goes to the configured zoom level.
            if (lastLocation != null && featureId.equals("mapLayer", ignoreCase = true)) {
                animateMapTo(lastLocation)
            } else {
                // On this path the my-location layer is turned off.
                googleMap?.isMyLocationEnabled = false
                animateToLocation(googleMap, zoomLevel)
            }
            googleMap?.setOnMapLoadedCallback(this)
            googleMap?.setOnCameraIdleListener(this)
            // Tied to the view lifecycle, so these observers stop when the view is destroyed. A
            // null list removes nothing.
            mapLayerViewModel?.removeMarkersData?.observe(viewLifecycleOwner, Observer { markers ->
                markers?.map { marker -> marker.remove() }
            })
            mapLayerViewModel?.removePolylineData?.observe(viewLifecycleOwner, Observer { polylines ->
                polylines?.map { polyline -> polyline.remove() }
            })
        }
    }

    override fun onCameraIdle() {
        // This assumes the host is TravelMapMainActivity; any other host throws
        // ClassCastException. The layers menu is hidden after every camera move settles.
        activity?.let { activity ->
            (activity as TravelMapMainActivity).hideLayersMenu(true)
        }
    }

    override fun onMapLoaded() {
        //set the map data for all layers .
        mapLayerViewModel?.doRefresh?.observe(this@BaseMapFragment, Observer { refresh ->

        })

        mapLayerViewModel?.hydrologyData?.observe(this@BaseMapFragment, Observer { hydrology ->
        })

        mapLayerViewModel?.rleData?.observe(this@BaseMapFragment, Observer { rle ->
        })

        mapLayerViewModel?.vmsData?.observe(this@BaseMapFragment, Observer { vms ->

        })

        mapLayerViewModel?.vslData?.observe(this@BaseMapFragment, Observer { vsl ->
        })

        mapLayerViewModel?.railRoadData?.observe(this@BaseMapFragment, Observer { railRoad ->
        })

        mapLayerViewModel?.waterRoadwayData?.observe(this@BaseMapFragment, Observer { waterOnRoadway ->
        })

        mapLayerViewModel?.snowPlowData?.observe(this@BaseMapFragment, Observer { snowData ->
        })

        mapLayerViewModel?.snowAccumData?.observe(this@BaseMapFragment, Observer { accumData ->
        })

        mapLayerViewModel?.ferryData?.observe(this@BaseMapFragment, Observer { ferry ->
        })

        mapLayerViewModel?.electricStationsData?.observe(this@BaseMapFragment, Observer { electricChargingStations ->
        })

        mapLayerViewModel?.truckParkingData?.observe(this@BaseMapFragment, Observer { truckParkingData ->
        })

        mapLayerViewModel?.wazeData?.observe(this@BaseMapFragment, Observer { waze ->
        })

        mapLayerViewModel?.advisoryData?.observe(this@BaseMapFragment, Observer { advisory ->
        })

        mapLayerViewModel?.restrictionsData?.observe(this@BaseMapFragment, Observer { restrictions ->
        })
        mapLayerViewModel?.trafficFlowData?.observe(this@BaseMapFragment, Observer { trafficflowData ->
        })

        mapLayerViewModel?.roadwayWeatherData?.observe(this@BaseMapFragment, Observer { weather ->
        })

        mapLayerViewModel?.liveCameraData?.observe(this@BaseMapFragment, Observer { cameraData ->
        })

        mapLayerViewModel?.travelTimeData?.observe(this@BaseMapFragment, Observer { travelTimeData ->
        })

    }
}
