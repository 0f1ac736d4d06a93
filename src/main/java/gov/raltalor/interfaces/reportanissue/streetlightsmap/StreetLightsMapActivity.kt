/*
 * Shows a map of street light posts that the user can browse, search and pick from. onCreate
 * injects dependencies and sets up the place autocomplete field. Each onResume builds a
 * connectivity dialog, and its callback requests the map once a connection is active. onMapReady
 * configures the map and, when a county extra is present, centres on it and asks the view model
 * for nearby posts. onMapLoaded attaches the observers that turn the view model's light post lists
 * into markers, and sendStreetLightInfo hands a chosen post back to the calling activity.
 */
package gov.raltalor.interfaces.reportanissue.streetlightsmap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.jesualex.autocompletelocation.AutocompleteLocationListener
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.remote.response.streetlights.LightPostsResponse
import gov.raltalor.databinding.ActivityStreetilightMapBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.reportanissue.StreetLightDetailsFragment
import gov.raltalor.utils.BitMapUtil
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation
import gov.raltalor.utils.autocompletelocation.OnPlaceLoadListener
import gov.raltalor.utils.autocompletelocation.OnSearchListener
import gov.raltalor.utils.display.Toaster
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class StreetLightsMapActivity : AppCompatActivity(),
    GoogleMap.OnMapClickListener,
    OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener,
    LifecycleOwner,
    AutocompleteLocationListener,
    OnSearchListener,
    OnPlaceLoadListener {

    val TAG: String = "StreetLightsMapActivity"
    private var mapFragment: SupportMapFragment? = null
    /**
     * Guards setUpObservers so that repeated map load callbacks do not register duplicate LiveData
     * observers.
     */
    private var observersSet = false
    /**
     * Read from a resource in onCreate, so it is set before any map callback uses it in
     * getLocationByCounty.
     */
    private var zoomlevel: Int? = null
    private var noInternetDialog: NoInternetDialog? = null
    private lateinit var binding: ActivityStreetilightMapBinding
    private lateinit var autoCompleteEditText: AutocompleteLocation
    private lateinit var googleMap: GoogleMap

    /**
     * Stays null when the launching intent has no "county" extra, and in that case no initial
     * fetch or camera move happens.
     */
    private var county: String? = null
    /**
     * Only the ID and coordinates are requested for a chosen place; onPlaceLoad relies on the
     * coordinates being present.
     */
    private lateinit var fields: List<Place.Field>

    @Inject
    lateinit var bitmapUtils: BitMapUtil

    @Inject
    lateinit var viewModel: StreetLightViewModel

    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    /**
     * These are assigned only inside the "search this area" click handler, just before they are
     * read.
     */
    private lateinit var northEast : LatLng
    private lateinit var southWest: LatLng

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // framework restores state or fragments.
        injectDependencies()

        super.onCreate(savedInstanceState)
        binding = ActivityStreetilightMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        autoCompleteEditText = findViewById(R.id.sl_automcomplete_edittext)

        fields = listOf(Place.Field.ID, Place.Field.LAT_LNG)

        // Create a RectangularBounds object.
        // Create a RectangularBounds object from latitude and longitude pairs.
        val bounds = RectangularBounds.newInstance(
            LatLng(38.451892, -75.706184),// LatLng southWest
            LatLng(39.897295, -75.218586) // LatLng northeast
        )

        // The activity itself receives the autocomplete's text, search and place callbacks.
        autoCompleteEditText.setAutoCompleteTextListener(this)
        autoCompleteEditText.setOnSearchListener(this)
        autoCompleteEditText.setCountry("us")
        autoCompleteEditText.setLocationBias(bounds)
        autoCompleteEditText.setPlaceListener(this)
        autoCompleteEditText.setPlaceFields(fields)

        setSupportActionBar(binding.slToolbar)

        // The extra is read as a serializable and cast to String, so a value of another type would
        // fail the cast.
        if (intent.hasExtra("county")) {
            county = intent.getSerializableExtra("county") as String
        }

        zoomlevel = resources.getInteger(R.integer.state_view_zoom_level)

        mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment//compatibility lib for older

        binding.appHeaderLogo.setOnClickListener {
            finish()
        }

    }

    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent(
                (application as RaltalorApplication)
                    .applicationComponent
            )
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }


    override fun onResume() {
        super.onResume()
        // The builder is reconfigured and a new dialog is built on every resume, and onPause
        // destroys it again.
        noInternetDialogBuilder.apply {
            // Setcallback
            setConnectionCallback(object : ConnectionCallback { // Optional
                override fun hasActiveConnection(hasActiveConnection: Boolean) {
                    if (hasActiveConnection) {
                        // The connectivity callback can arrive off the main thread, and
                        // getMapAsync must be called on the main thread.
                        this@StreetLightsMapActivity.runOnUiThread {
                            // Each time a connection is reported, the map is requested again. As a
                            // result, onMapReady and its initial county fetch can run more than
                            // once.
                            mapFragment?.getMapAsync(this@StreetLightsMapActivity) //async call back
                            //receive google map instance here if internet is there or you can call onMapReady callbackj
                        }
                    }
                }
            })
            // The dialog cannot be dismissed while the device is offline.
            setCancelable(false)

            // Connection dialog Views
            // You may suggest two default buttons.
            setNoInternetConnectionTitle("No Internet")
            setNoInternetConnectionMessage(
                "Check your Internet connection and try again."
            )
            setShowInternetOnButtons(true)
            setPleaseTurnOnText("Please turn on")
            setWifiOnButtonText("Wifi")
            setMobileDataOnButtonText("Mobile data")

            setOnAirplaneModeTitle("No Internet")
            setOnAirplaneModeMessage("You have turned on the airplane mode.")
            setPleaseTurnOffText("Please turn off")
            setAirplaneModeOffButtonText("Airplane mode")
            setShowAirplaneModeOffButtons(true)
        }
        noInternetDialog = noInternetDialogBuilder.build()
    }

    override fun onPause() {
        super.onPause()
        noInternetDialog?.destroy()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.setOnMapLoadedCallback(this)
        googleMap.setOnMapClickListener(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnCameraIdleListener(this)
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        // At zoom 14 or above the view stays close enough that a visible-region search covers a
        // limited area.
        googleMap.setMinZoomPreference(14f)

        // The 2.0 radius is passed straight to the view model together with the county's centre.
        getLocationByCounty(county, 2.0)
    }

    private fun getLocationByCounty(county: String?, radius: Double) {

        // A null or empty county leaves the map where it is and loads nothing.
        if ((county.isNullOrEmpty())) {
            return
        }

        // These are the fallback coordinates for any county other than the three below. The match
        // ignores case.
        var lat = 39.143618
        var long = -75.481944
        // For example, "Kent" uppercases to "KENT" and gives 39.148409, -75.504434, while "Other"
        // keeps the fallback pair.
        when (county.uppercase()) {
            "SUSSEX" -> {
                lat = 38.690301
                long = -75.385789
            }
            "KENT" -> {
                lat = 39.148409
                long = -75.504434
            }
            "NEW CASTLE" -> {
                lat = 39.681088
                long = -75.656889
            }
        }
        val latLngzoomAll = LatLng(lat, long)

        val cu = zoomlevel?.toFloat()?.let { CameraUpdateFactory.newLatLngZoom(latLngzoomAll, it) }
        // zoomlevel is set in onCreate, which runs before any map callback, so cu is non-null
        // here.
        googleMap.animateCamera(cu!!)

        // The view model takes longitude first and then latitude, both as strings.
        viewModel.getStreetLightsByLatLng(
            long.toString(), lat.toString(),
            radius
        )
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // setUpObservers tags every marker it adds with its LightPostsResponse, which is what
        // makes this cast hold.
        val lightPost = marker.tag as LightPostsResponse
        val fragmentDetails = Bundle().apply {
            putSerializable("data", lightPost)
        }
        StreetLightDetailsFragment.newInstance(fragmentDetails)
            .show(
                supportFragmentManager, "StreetLightDetailsFragment")
        // Returning true consumes the tap, so the map does not show its default info window or
        // centre the camera on the marker.
        return true
    }

    override fun onItemSelected(selectedPlace: AutocompletePrediction) {}
    override fun onTextClear() {}
    override fun onCameraIdle() {
        // Every camera stop shows the button, including stops after programmatic animations. The
        // lightPosts observer hides it again when results arrive.
        binding.searchTxtBtn.visibility = View.VISIBLE
    }

    override fun onMapClick(point: LatLng) {}

    /**
     * Returns the post to the caller with RESULT_OK under the "result" key, and then closes this
     * screen.
     */
    fun sendStreetLightInfo(lightPost: LightPostsResponse) {
        //finish the activity and send the selected streetlight's info to the Calling activity.
        val resultIntent = Intent()
        resultIntent.putExtra("result", lightPost)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onMapLoaded() {
        Log.d(TAG, "onMapLoadedCallback")

        // Show the light posts loaded by the view model on the map
        if (!observersSet) {
            setUpObservers()
            observersSet = true
        }

        //Search this area get the latlong
        binding.searchTxtBtn.setOnClickListener {
            northEast = googleMap.projection.visibleRegion.latLngBounds.northeast
            southWest = googleMap.projection.visibleRegion.latLngBounds.southwest

            Log.d(TAG, "==============" + northEast + "=================" + southWest)

            //call the light posts using same endpoint with bounds.
            viewModel.getStreetLightsByRegion(
                northEast.latitude,
                northEast.longitude, southWest.latitude, southWest.longitude
            )
        }
    }

    fun searchViewClickHandler(view: View) {
        binding.searchViewLayout.visibility = View.VISIBLE

        // Get focus on autocomplete edittext
        autoCompleteEditText.requestFocus()

        //Hide the logo and magnifier icon
        binding.appHeaderLogo.visibility = View.GONE
        binding.searchImageView.visibility = View.GONE
    }

    fun searchBackbtnHandler(view: View) {
        autoCompleteEditText.clearFocus()
        binding.appHeaderLogo.visibility = View.VISIBLE
        binding.searchViewLayout.visibility = View.GONE
        binding.searchImageView.visibility = View.VISIBLE
    }

    private fun setUpObservers() {
        viewModel.lightPosts.observe(this) {
            // Clearing first means each emission replaces all markers, and an empty list simply
            // empties the map.
            googleMap.clear()

            if (it.isNotEmpty()) {
                for (item in it) {
                    // Posts missing either coordinate are skipped, which keeps the non-null
                    // assertions in constructMarkerOptions valid.
                    if (item.location?.y == null || item.location?.x == null) continue

                    val marker = googleMap.addMarker(constructMarkerOptions(item))
                    marker?.tag = item
                }
            }
            binding.searchTxtBtn.visibility = View.GONE // hide the "search this area" button
        }
        // Both message streams show a toast only when their wrapped data is non-null.
        viewModel.messageString.observe(this) { it.data?.let { message -> Toaster.show(application, message) } }
        viewModel.messageStringId.observe(this) { it.data?.let { resId -> Toaster.show(application, getString(resId)) } }
    }

    private fun constructMarkerOptions(lightPost: LightPostsResponse): MarkerOptions {

        // location.y is latitude and x is longitude. setUpObservers skips posts without both.
        val latLang = LatLng(lightPost.location?.y!!, lightPost.location!!.x!!)
        //use this for custom marker icon
        val icon: BitmapDescriptor
        // Only an exact, case-sensitive "RaltaLor" gets the RaltaLor icon.
        if (lightPost.maintainedBy == "RaltaLor") {
            icon = BitmapDescriptorFactory.fromBitmap(bitmapUtils.getBitmap(R.drawable.dotlightpost))
        } else {
            icon = BitmapDescriptorFactory.fromBitmap(bitmapUtils.getBitmap(R.drawable.lightpost))
        }

        // Each marker takes its title from the post's street name.
        val options = MarkerOptions()
            .position(latLang)
            .title(lightPost.streetName)
            .icon(icon)

        return options
    }

    //implement listener here
    override fun onPlaceLoad(place: Place) {
        // The 1.0 radius is half the 2.0 used for the county fetch. Arguments follow the same
        // longitude-then-latitude order.
        viewModel.getStreetLightsByLatLng(
            place.latLng?.longitude.toString(),
            place.latLng?.latitude.toString(),
            1.0
        )// Mile GPS search
        // The camera moves without changing the zoom level, so the current zoom is kept.
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(place.latLng!!))
    }

    override fun onSearch(address: String, predictions: List<AutocompletePrediction>) { }

    fun launchTheIntent(){
        // Opens the installed app with the package name given here. If that app is not installed,
        // it falls back to the store listing for the same package.
        var intent: Intent? =
            packageManager.getLaunchIntentForPackage("com.ifactorconsulting.delmarva")
        if (intent == null) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.ifactorconsulting.delmarva"))
            // The store intent is started in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
