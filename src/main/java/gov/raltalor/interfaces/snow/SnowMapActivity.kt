/*
 * Shows a Google map with two marker layers, snow accumulation stations and snow plow vehicles,
 * and opens a details dialog for a tapped marker. Loading runs through callbacks. On resume a
 * no-connection dialog is built, and its callback requests the map when a connection is active.
 * onMapReady then configures and centers the map, and onMapLoaded attaches the view model observer
 * once and asks for snow data. Each data emission clears the map, rebuilds both layers and shows a
 * snackbar for any empty layer. Each marker carries its source item as its tag and its layer type
 * as its snippet, which the click handler reads back.
 */
package gov.raltalor.interfaces.snow

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.model.snow.accum.StationsItem
import gov.raltalor.data.model.snow.vehicle.VehiclesItem
import gov.raltalor.databinding.ActivitySnowBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.MainActivity
import gov.raltalor.utils.BitMapUtil
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class SnowMapActivity : MainActivity() ,OnMapReadyCallback,GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener {
    val TAG = "SnowMapActivity"

    /**
     * Supplied by injectDependencies; provides the progress flag, the combined snow data and the
     * data request.
     */
    @Inject
    lateinit var viewModel: SnowViewModel
    /**
     * The reference is replaced on each resume and destroyed on each pause.
     */
    private var noInternetDialog: NoInternetDialog? = null

    /**
     * The same injected builder is reconfigured on every resume and built into noInternetDialog.
     */
    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    private lateinit var binding: ActivitySnowBinding

    // A reference to the instance of the Google Map.
    private lateinit var googleMap: GoogleMap

    lateinit var gson: Gson

    private var menuItem: MenuItem? = null

    @Inject lateinit var bitmapUtils: BitMapUtil
    /**
     * Looked up once in onCreate; only the connection callback in onResume asks it for the map, so
     * the map loads only after a connection is reported.
     */
    private var mapFragment: SupportMapFragment? = null

    /**
     * Guards setUpObservers so a map reload after reconnecting does not attach another observer to
     * snowData, which would run the marker rebuild and snackbar once per observer.
     */
    private var observersSet = false

    /**
     * Builds the activity component from the application's component and fills this activity's
     * injected fields; it must run before any of them is read.
     */
    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun setupView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModel and the dialog builder are set before super.onCreate
        // and the observer below use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivitySnowBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupView()

        // The cast requires R.id.map in the inflated layout to be a SupportMapFragment.
        mapFragment = (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)

        // Shows the progress bar while the view model reports loading and removes it from the
        // layout otherwise.
        viewModel.showProgressBar.observe(this,{
            if(it){binding.snowProgressbar.visibility= View.VISIBLE}
            else binding.snowProgressbar.visibility= View.GONE
        })
        binding.snowmapAppHeaderText.text="Snow Map"
        initToolbar()
    }
    private fun initToolbar() {
        // Set up the action bar
        val toolbar= findViewById<Toolbar>(R.id.snowmap_Toolbar)
        setSupportActionBar(toolbar) //make the action bar appear on the screen
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //display back button on the app bar
        supportActionBar?.setHomeAsUpIndicator(R.drawable.app_header_logo_back)
        // The navigation icon closes this activity rather than navigating up.
        toolbar.setNavigationOnClickListener{
            finish()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false) //do not show title on the app bar
    }

    override fun onResume() {
        super.onResume()
        onLogEvent("From Main to Snow Map Activity","Snow Map Activity")

        // Reload the map once the connection comes back
        noInternetDialog = noInternetDialogBuilder.apply {
            // The map request is posted to the UI thread; every report of an active connection
            // requests the map again, which leads back through onMapReady and onMapLoaded to a
            // fresh data request.
            connectionCallback = object : ConnectionCallback {
                override fun hasActiveConnection(hasActiveConnection: Boolean) {
                    if (hasActiveConnection)
                        runOnUiThread {
                            mapFragment?.getMapAsync(this@SnowMapActivity)
                        }
                }
            }
            // Not cancelable, so the user cannot dismiss it while offline.
            cancelable = false
            noInternetConnectionTitle = "No Internet"
            noInternetConnectionMessage = "Check your Internet connection and try again."
            showInternetOnButtons = true
            pleaseTurnOnText = "Please turn on"
            wifiOnButtonText = "Wifi"
            mobileDataOnButtonText = "Mobile data"
            onAirplaneModeTitle = "No Internet"
            onAirplaneModeMessage = "You have turned on the airplane mode."
            pleaseTurnOffText = "Please turn off"
            airplaneModeOffButtonText = "Airplane mode"
            showAirplaneModeOffButtons = true
        }.build()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.snow_overlay_menu, menu)
        // Only the support MenuBuilder exposes setOptionalIconsVisible, which makes the overflow
        // items show their icons.
        if (menu is MenuBuilder) {
            val m: MenuBuilder = menu
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true)
        }
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns true, so no selection reaches the superclass handler.
        if (item.itemId == R.id.snowFaqMenu) {
            snowFaqButtonClick()
        }
        return true
    }

    /**
     * Handling of Click Listener on Snow FAQ, using Generic Fragment to display the content.
     */
    private fun snowFaqButtonClick() {
        // The page title and address go to the fragment as arguments under the keys title and url.
        val fragment = GenericWebviewFragment()
        val args = Bundle()
        args.putString("title", resources.getString(R.string.snow_overflow_faq))
        args.putString("url", resources.getString(R.string.faq_snow_map))
        fragment.arguments = args

        fragment.show(supportFragmentManager, "SnowFaqWebViewFragment")


    }

    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "onMapReady")
        // Stored for the observer and the click handler; setUpObservers runs only from
        // onMapLoaded, which this method registers, so googleMap is already assigned when it is
        // used there.
        googleMap = map // Assign the map object returned by the callback
        googleMap.setOnMapLoadedCallback(this) //geting the map-loading callback set for viewModel data call
        googleMap.setOnMarkerClickListener(this) //setting the map marker click callback which opens the details for the selected map marker.


        // Enable scroll gestures.
        googleMap.uiSettings.isScrollGesturesEnabled = true
        // Enable or disable zoom controls. (Maps pre-set controls)
        googleMap.uiSettings.isZoomControlsEnabled = true
        // Enable the my-location button.
        googleMap.uiSettings.isMyLocationButtonEnabled = true

        // The zoom level is an integer resource, converted to float for the camera update.
        val currentZoomLevel = this.resources.getInteger(R.integer.state_view_zoom_level) //getting the default zoom level for the map

        //moving the map to the default middle point in Delaware.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(39.148409, -75.504434),
                currentZoomLevel.toFloat()
            )
        )

        // Both legend panels become visible only once the map is ready.
        val trafficMapLayoutWrapper = findViewById<LinearLayout>(R.id.traffic_map_legend_snow_accumulation)
        trafficMapLayoutWrapper.visibility = View.VISIBLE
        val trafficMapLegendWrapper = findViewById<LinearLayout>(R.id.traffic_map_legend_snow_plow_tracking)
        trafficMapLegendWrapper.visibility = View.VISIBLE


    }

    override fun onMapLoaded() {
        Log.d(TAG, "onMapLoadedCallback")
        // onMapLoaded can run again after each reconnect, so the flag limits observer setup to the
        // first load while the data request below repeats every time.
        if (!observersSet) {
            setUpObservers() //setting up the observers for the livedata objects in Snow viewModel
            observersSet = true
        }
        viewModel.getSnowData() //requesting the snow accumulation and snow plow data
    }

    private fun setUpObservers() {
        viewModel.snowData.observe(this,{ wrapper->
            var alertMessage:String? = null
            // Each emission replaces the whole map contents, so markers from earlier data never
            // pile up.
            googleMap.clear()
            // Stations are drawn only when snowFlag is true and count is above zero, and count
            // must be non-null here. Otherwise the layer's message, or a default text when it is
            // blank, becomes the alert.
            if(wrapper.snowAccum.snowFlag ==true  && wrapper.snowAccum.count!! > 0 ){
                // Each station gets a marker whose tag is then set to the station, which
                // onMarkerClick casts back to StationsItem. The safe call covers a null result
                // from addMarker.
                wrapper.snowAccum.stations?.map { station ->
                    Pair(station,googleMap.addMarker(constructMarkerOptions(station,wrapper.snowAccum.type)))
                }?.map { it.second?.setTag(it.first); it.second }
                    ?.map { null }
            }else{
                alertMessage = if(wrapper.snowAccum.message.isNullOrBlank())"No measurable accumulations have been reported." else wrapper.snowAccum.message
            }
            // Plows follow the same pattern, gated on activeEvent and vehicleCount, both of which
            // must be non-null.
            if(wrapper.snowPlow.activeEvent!! && wrapper.snowPlow.vehicleCount!! > 0 ){
                wrapper.snowPlow.vehicles?.map { vehicle ->
                    Pair(vehicle,googleMap.addMarker(constructMarkerOptions(vehicle,wrapper.snowPlow.type)))
                }?.map { it.second?.setTag(it.first); it.second }
                    ?.map { null }
            }else{
                // If accumulation text already exists, the plow message is appended after a space.
                // Otherwise the plow message fills the first argument of the snowLayerMessage
                // format, with empty strings for the other two.
                alertMessage= alertMessage?.plus(" ${wrapper.snowPlow.message.orEmpty()}")?:resources.getString(R.string.snowLayerMessage,wrapper.snowPlow.message.orEmpty(),"","")
            }

            // One snackbar covers both layers; nothing is shown when both layers drew markers.
            alertMessage?.let {
                Snackbar.make(binding.snowRoot, it, Snackbar.LENGTH_LONG).setDuration(3000).show()
            }


        })
    }

    /**
     * Callers pass only StationsItem or VehiclesItem, and the runtime type decides the position
     * and icon; the type string becomes both title and snippet.
     */
    private fun constructMarkerOptions(layerData:Any,type:String?): MarkerOptions {
        lateinit var point:LatLng
        lateinit var icon: BitmapDescriptor
        when(layerData){
            is StationsItem -> {
                // Station coordinates must be non-null.
                point = LatLng(layerData.where?.lat!!,layerData.where?.lon!!)
                // The total is scaled by 100 before the band checks. For example, 3.5 gives 350,
                // which falls in the 399 band and uses level 1, while 12 gives 1200, past 1199,
                // and uses level 4.
                val value = layerData.total?.value?.times(100)
                if (value != null) {
                    when{
                        value <= 49-> {
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_0)
                        }
                        value <= 399->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_1)
                        }
                        value <= 799->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_2)
                        }
                        value <= 1199->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_3)
                        }
                        value <= 1599->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_4)
                        }
                        value <= 1999->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_5)
                        }
                        // Every value above 1999 uses level 6, so this band and the else branch
                        // show the same icon.
                        value <= 10000->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_6)
                        }
                        else ->{
                            icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_6)
                        }
                    }
                } else {
                    // A missing total shows the level 0 icon.
                    icon=BitmapDescriptorFactory.fromResource(R.drawable.map_snow_level_0)
                }

            }
            is VehiclesItem -> {
                // Vehicle coordinates must be non-null.
                point = LatLng(layerData.lat!!,layerData.lon!!)
                // Eight compass strings select a heading icon; any other value, including null,
                // shows the stopped icon.
                icon = when(layerData.direction){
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
        }
        // The click handler branches on the snippet, so it must hold the layer type.
        return MarkerOptions().snippet(type).position(point).title(type).icon(icon)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Zooms to level 13 on the tapped marker before opening the details dialog.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 13F))
        val args = Bundle()
        // Only the exact snippet SnowAccum is treated as a station, and any other snippet,
        // including null, is read as a plow. The accumulation layer's type must therefore be that
        // string for the tag cast to match.
        when(marker.snippet){
            "SnowAccum" ->{
                args.putString("type",marker.snippet)
                args.putSerializable("data",marker.tag as StationsItem)
            }
            else ->{
                args.putSerializable("data",marker.tag as VehiclesItem)
                args.putString("type",marker.snippet)
            }
        }
        // The dialog receives the layer type under type and the tagged item, as a Serializable,
        // under data.
        val snowDetailsFragment = SnowDetailsFragment.newInstance(args)
        snowDetailsFragment.show(supportFragmentManager,"SnowDetailsFragment")
        // Returning true consumes the click, so the map's default centering and info window do not
        // run.
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the rebuild in onResume.
        noInternetDialog?.destroy()
    }

    override fun onStop() {
        super.onStop()
        // Data is requested again only when onMapLoaded next runs.
        viewModel.clearAllDisposibles()
    }
}
