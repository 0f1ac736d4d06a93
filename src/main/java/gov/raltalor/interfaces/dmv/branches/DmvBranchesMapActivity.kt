/*
 * Shows DMV branch locations as pins on a Google map, and starts loading them only once the device
 * reports an internet connection. On each resume a no-internet dialog is built whose callback,
 * when a connection is active, asks the map fragment for the map. onMapReady stores the map and
 * registers the load and marker-click callbacks, and onMapLoaded attaches the LiveData observer
 * and asks the view model to read the branch list. The observer redraws every marker from the list
 * and fits the camera to them. Each marker carries its branch as a tag, so tapping it opens a
 * bottom sheet for that branch.
 */
package gov.raltalor.interfaces.dmv.branches

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.model.dmv.branches.DmvBranches
import gov.raltalor.databinding.DmvBranchesActivityBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.utils.BitMapUtil
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class DmvBranchesMapActivity: AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,
    GoogleMap.OnMarkerClickListener {

    @Inject
    lateinit var dmvBranchesViewModel: DmvBranchesViewModel

    @Inject
    lateinit var bitmapUtils: BitMapUtil

    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    private lateinit var binding: DmvBranchesActivityBinding

    private var mapFragment: SupportMapFragment? = null
    /**
     * Guards setUpObservers so this activity adds only one observer to the branches LiveData,
     * however many times onMapLoaded runs.
     */
    private var observersSet = false
    private lateinit var googleMap: GoogleMap

    /**
     * Corners of the visible region, captured in onMapLoaded before the camera moves to fit the
     * markers.
     */
    private lateinit var northEast:LatLng
    private lateinit var southWest:LatLng

    private var noInternetDialog: NoInternetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any later
        // lifecycle code reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = DmvBranchesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The map is not requested here; getMapAsync is called from the connection callback built
        // in onResume.
        mapFragment = supportFragmentManager.findFragmentById(R.id.dmv_branches_map) as SupportMapFragment

        binding.dmvBranchAppHeaderLogo.setOnClickListener { finish() }
        binding.dmvBranchAppHeaderText.text = "Dmv Branches Map"
    }

    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Registering this callback is what starts the data load, so branches are requested only
        // after the map has rendered and its projection is usable.
        this.googleMap.setOnMapLoadedCallback(this)
        this.googleMap.setOnMarkerClickListener(this)

        this.googleMap.uiSettings.isScrollGesturesEnabled = true
        this.googleMap.uiSettings.isZoomControlsEnabled = true
        this.googleMap.uiSettings.isMyLocationButtonEnabled = true
    }

    override fun onMapLoaded() {
        if (!observersSet) {
            setUpObservers()
            observersSet = true
        }

        this.northEast = this.googleMap.projection.visibleRegion.latLngBounds.northeast
        this.southWest = this.googleMap.projection.visibleRegion.latLngBounds.southwest

        // Every call reloads the file and emits a new list; the observer clears the map first, so
        // repeated loads replace markers instead of stacking them.
        dmvBranchesViewModel.getDmvBranches("dmv_locations.json")
    }

    private fun setUpObservers() {
        dmvBranchesViewModel.branches.observe(this) {
            googleMap.clear()
            // An empty list leaves the map blank and skips the camera move, because
            // LatLngBounds.Builder.build needs at least one included point.
            if (it.isNotEmpty()) {
                val builder = LatLngBounds.builder()
                // Each branch becomes a marker tagged with the branch itself, which onMarkerClick
                // casts back; each marker's position is added to the bounds builder.
                val markers = it.map { branches -> Pair(branches, this.googleMap.addMarker(constructMarkerOptions(branches))) }
                    .map { mark -> mark.second?.apply { tag = mark.first } }
                    .map { mark -> builder.include(mark!!.position) }

                // Fits all markers in view with 80 pixels of padding around the bounds.
                this.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 80))
            }
        }
    }

    private fun constructMarkerOptions(dmvBranches: DmvBranches): MarkerOptions {
        val latLng = LatLng(dmvBranches.lat!!, dmvBranches.lon!!)

        return MarkerOptions()
            .position(latLng)
            .title(dmvBranches.city)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmapUtils.getBitmap(R.drawable.dmv_pin)))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The tag was set in setUpObservers, so markers added there carry their DmvBranches.
        val branches: DmvBranches = marker.tag as DmvBranches

        // Centres on the tapped marker at zoom level 13.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 13F))

        val bs = DmvBranchMarkerTitleBS()
        val bundle = Bundle()

        // putSerializable requires DmvBranches to be Serializable; the branch is passed under the
        // key "data".
        bundle.putSerializable("data", branches)
        bs.arguments = bundle
        bs.show(supportFragmentManager, "ProjectDetailsBSFragment")

        println("===========================${branches.city}================================")

        // Returning true consumes the click, so the map's default marker behaviour does not run;
        // the camera move above replaces it.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The injected builder is reconfigured and a new dialog built on every resume, and onPause
        // destroys it, so at most one dialog exists while the activity is in the foreground.
        noInternetDialog = noInternetDialogBuilder
            .apply {
                connectionCallback = object : ConnectionCallback {
                    override fun hasActiveConnection(hasActiveConnection: Boolean) {
                        // Load the map once a connection is available
                        if(hasActiveConnection){
                            // getMapAsync is posted to the UI thread and runs on every
                            // active-connection report; each run leads back to onMapReady.
                            runOnUiThread { mapFragment?.getMapAsync(this@DmvBranchesMapActivity) }

                        }
                    }
                }

                // Non-cancelable, so the dialog stays until connectivity returns.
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
            }
            .build()
    }

    override fun onPause() {
        super.onPause()
        noInternetDialog?.destroy()
    }
}
