/*
 * Shows public projects as markers on a Google map and opens a details sheet when one is tapped.
 * onCreate injects the view model and dialog builder, then observes the progress flag. Each
 * onResume builds a no-internet dialog whose callback requests the map only once a connection is
 * reported. onMapReady configures the map and registers onMapLoaded, which sets up the observers
 * once and asks the view model to load projects. Each project list that arrives clears the map and
 * adds one marker per location; the marker's tag carries its Project, which onMarkerClick passes
 * to the sheet.
 */
package gov.raltalor.interfaces.projects

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.remote.response.projects.Project
import gov.raltalor.databinding.ActivityProjectsBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.utils.BitMapUtil

import javax.inject.Inject

import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

/**
 * The activity implements the map callbacks itself, so it passes `this` to getMapAsync,
 * setOnMapLoadedCallback and setOnMarkerClickListener.
 */
class ProjectsMapActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener, LifecycleOwner {
    /**
     * Assigned only in onMapReady. setUpObservers and onMarkerClick read it, and both are reached
     * only through callbacks that onMapReady registers, so it is set before they use it.
     */
    private lateinit var googleMap: GoogleMap

    val TAG = "ProjectsMapActivity"

    /** Dialog shown while there is no internet connection */
    private var noInternetDialog: NoInternetDialog? = null

    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    @Inject
    lateinit var viewModel: ProjectsViewModel

    private var mapFragment: SupportMapFragment? = null

    /**
     * onMapLoaded can run again when a later connected resume calls getMapAsync, and this flag
     * keeps the LiveData observers from being registered twice.
     */
    private var observersSet = false

    private lateinit var binding: ActivityProjectsBinding

    @Inject
    lateinit var bitmapUtils: BitMapUtil

    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the @Inject fields are set before anything below reads
        // them, including the progress-bar observer.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivityProjectsBinding.inflate(
            layoutInflater)
        setContentView(binding.root)
        setupView()
        // The cast is non-null, so the layout must hold R.id.map as a SupportMapFragment or this
        // line throws.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        binding.projectsAppHeaderLogo.setOnClickListener {
            finish()
        }
        binding.projectsAppHeaderText.setText("Projects Map")
        // True shows the progress bar and false hides it.
        viewModel.showProgressBar.observe(this, {
            if (it as Boolean) {
                binding.progressbar.visibility = View.VISIBLE
            } else {
                binding.progressbar.visibility = View.GONE
            }
        })
    }

    /**
     * Inject dependencies
     */
    private fun injectDependencies() {
        // Builds the activity component on top of the application's component. The cast requires
        // the app's Application class to be RaltalorApplication.
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun setupView() {

    }

    override fun onResume() {
        super.onResume()

        // Loading the map waits until the dialog reports a connection. getMapAsync must be called
        // on the main thread, so it is posted there in case the callback arrives on another
        // thread.
        noInternetDialogBuilder
            .setConnectionCallback(object : ConnectionCallback {
                override fun hasActiveConnection(hasActiveConnection: Boolean) {
                    if (hasActiveConnection) {
                        runOnUiThread {
                            mapFragment?.getMapAsync(this@ProjectsMapActivity)
                        }
                    }
                }
            })


        // Setup No Internet Dialog Properties
        noInternetDialogBuilder.apply {
            // The title of the Dialog.
            setCancelable(false)
            setNoInternetConnectionTitle("No Internet")

            // The message that will be displayed on the Dialog.
            setNoInternetConnectionMessage("Check your Internet connection and try again.")

            // Show buttons to turn on the Wi-Fi or mobile data.
            setShowInternetOnButtons(true)

            // The text asking the user to turn on a connection.
            setPleaseTurnOnText("Please turn on")

            // The name of the button to open the Wi-Fi settings.
            setWifiOnButtonText("Wifi")

            // The name of the button to open the mobile data settings.
            setMobileDataOnButtonText("Mobile data")

            // The title of the Dialog in airplane mode.
            setOnAirplaneModeTitle("No Internet")

            // The message that will be displayed on the Dialog in airplane mode.
            setOnAirplaneModeMessage("You have turned on the airplane mode.")

            // The name of the message displayed to the user that asks him to turn off the Airplane Mode.
            setPleaseTurnOffText("Please turn off")

            // Used to open the airplane mode settings.
            setAirplaneModeOffButtonText("Airplane mode")

            // Show Button to open the Airplane Mode OFF settings.
            setShowAirplaneModeOffButtons(true)

        }

        // Create No Internet Dialog object.
        noInternetDialog = noInternetDialogBuilder.build()
    }

    override fun onPause() {
        super.onPause()

        noInternetDialog?.destroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Log.d(TAG, "onMapReady")
        // Stored so that the projects observer and the marker click handler can draw on the same
        // map.
        this.googleMap = googleMap
        googleMap.setOnMapLoadedCallback(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true


        // The initial camera uses fixed coordinates and a zoom level taken from an integer
        // resource.
        val stateViewZoomLevel = resources.getInteger(R.integer.state_view_zoom_level)
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    39.148409,
                    -75.504434
                ), stateViewZoomLevel.toFloat()
            )
        )
        // The legend is shown only after the map is ready.
        findViewById<LinearLayout>(R.id.traffic_map_legend_projects).visibility = View.VISIBLE
    }

    override fun onMapLoaded() {
        Log.d(TAG, "onMapLoadedCallback")
        if (!observersSet) {
            setUpObservers()
            observersSet = true
        }
        // This runs on every map load, so each load fetches the project list again even when the
        // observers already exist.
        viewModel.onViewCreated()
    }

    private fun setUpObservers() {
        viewModel.messageStringId.observe(this, {
            it.data?.let { id -> Toast.makeText(this, id, Toast.LENGTH_LONG).show() }
        })
        viewModel.messageString.observe(this, {
            it.data?.let { text -> Toast.makeText(this, text, Toast.LENGTH_LONG).show() }
        })
        viewModel.projects.observe(this, {
            // Clearing first makes each new list replace the markers instead of adding to them.
            googleMap.clear()
            val boundsBuilder = LatLngBounds.Builder()

            // map is used only for its side effect. Each ProjectsData item adds markers for its
            // project, and an item with a null project adds none.
            it.map {
                val project: Project? =  it.project
                constructMarkerOptions(project, googleMap)
            }

        })
    }

    /**
     * Adds one marker per location of the project. It adds nothing when the project or its
     * locations list is null.
     */
    private fun constructMarkerOptions(
        project: Project?,
        googleMap: GoogleMap
    ) {
        if (project != null) {
            if (project.locations != null)
                for (location in project.locations) {
                    val latLng = LatLng(location?.lat?.toDouble()!!, location.lon?.toDouble()!!)
                    val icon: BitmapDescriptor
                    // The icon is chosen by an exact string match on projectphasedesc. For
                    // example, "Construction" gets the construction icon, while any other value,
                    // including null or a different case, falls through to the design icon.
                    icon = when (project.projectphasedesc) {
                        "Construction" -> BitmapDescriptorFactory.fromBitmap(
                            bitmapUtils.getBitmap(R.drawable.project_construction_24px))
                        "Design and Planning" -> BitmapDescriptorFactory.fromBitmap(
                            bitmapUtils.getBitmap(R.drawable.project_planning_24px))
                        "Completed" -> BitmapDescriptorFactory.fromBitmap(
                            bitmapUtils.getBitmap(R.drawable.project_completed))
                        else -> BitmapDescriptorFactory.fromBitmap(
                            bitmapUtils.getBitmap(R.drawable.project_design_24px))
                    }

                    val marker = googleMap.addMarker(MarkerOptions().position(latLng).icon(icon))
                    // The tag is what onMarkerClick reads back to know which project was tapped.
                    marker?.tag = project
                }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Zooms to level 13 on the tapped marker.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(marker.position, 13F))
        val bundle = Bundle()
        val projectDetailsBSFragment = ProjectDetailsBSFragment()

        // The cast holds because every marker on this map comes from constructMarkerOptions, which
        // tags each one with its Project.
        bundle.putSerializable("data", marker.tag as Project)
        projectDetailsBSFragment.arguments = bundle
        projectDetailsBSFragment.show(
            supportFragmentManager, "ProjectDetailsBSFragment")
        // Returning true consumes the click, so the map's default centering and info window do not
        // happen.
        return true
    }
}
