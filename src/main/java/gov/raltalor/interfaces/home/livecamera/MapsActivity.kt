/*
 * Shows camera locations on a Google map, lets the user switch to favorite cameras only, and plays
 * a chosen camera's video in a bottom sheet. onCreate builds the view model, the marker icons and
 * the map fragment, asks for the camera list, hides the sheet and starts coroutines that wait for
 * the map before moving its camera. LiveData from the view model then drives the player view, the
 * loading spinner and the favorite feedback. Tapping a marker passes its camera to the view model
 * and expands the sheet. The user's location is shown only after fine-location permission is
 * granted, and playback stops in onPause and resumes in onResume.
 */
package gov.raltalor.interfaces.home.livecamera

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoaded
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.model.response.VideoCameraX
import gov.raltalor.data.remote.local.Camera
import gov.raltalor.databinding.ActivityMapsBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.utils.BitMapUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds map, bottom-sheet and menu state across lifecycle callbacks; the helper calls it makes
 * (onCreateRepeatBlock, onStartBottomSheetCallback, onStartVideoCameras, onStartInsetsListener)
 * receive this activity as their argument.
 */
class MapsActivity : AppCompatActivity() {
    private var mMap: GoogleMap? = null
    private lateinit var camerasSharedPreference: SharedPreferences
    /**
     * Kept so onStart can cancel the previous collector before launching a new one, leaving only
     * one running per start.
     */
    private var videoCamerasJob: Job? = null
    /**
     * Kept so the next onStart can remove the callback it added last time before adding a fresh
     * one.
     */
    private var startBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var mapJob: Job? = null
    /**
     * Decides both the menu icon tint in onCreateOptionsMenu and which list a favorite-menu tap
     * requests; it changes only through activateFavoriteMenuItem.
     */
    private var isFavoriteEnabled = false

    /**
     * Filled by the Dagger component in injectDependencies; it must be set before onCreate builds
     * the marker icons.
     */
    @Inject
    lateinit var bitMapUtils: BitMapUtil

    lateinit var binding: ActivityMapsBinding
    lateinit var mapsViewModel: MapsViewModel
    lateinit var icon: BitmapDescriptor
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var locationIcon: BitmapDescriptor
    /**
     * Assigned on the first location fix; callers check isInitialized before removing the old
     * marker.
     */
    lateinit var userMarker: Marker
    private var menuLayerItem: MenuItem? = null
    lateinit var mapFragment: SupportMapFragment

    var fav: Boolean = false
    /**
     * Bottom margin of the location FAB as laid out, or 0 when its params carry no margins.
     */
    var fabBaseMarginBottom = 0

    val context = this
    companion object{
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so bitMapUtils is injected before any later step reads it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** Getting da MapViewModel factory to create one. Creating one and getting All Cameras Markers*/
        val raltalorApp = application as RaltalorApplication
        val cameraFavoriteRepo = raltalorApp.cameraFavoriteRepository
        val camerarepo = raltalorApp.cameraRepository

        /**Creating the camViewModel factory for the viewmodel */
        val factory = CameraViewModelFactory(this, cameraFavoriteRepo,camerarepo)
        // ViewModelProvider hands back the same MapsViewModel across configuration changes, so the
        // factory only takes effect the first time.
        mapsViewModel =
            ViewModelProvider(this, factory).get(MapsViewModel::class.java)

        /**Getting the favorite camera stored as list of cameras */
        camerasSharedPreference = context.getSharedPreferences("CAMERA_PREFS", MODE_PRIVATE)

        /** Build bitmap instance from a drawable converted to bitmap to be used as map.icon */
        initToolbar()
        // Both descriptors are built once here and shared by every marker that plotMarkersOnMap
        // and onPermissionGranted add.
        icon =
            BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.map_camera_on))
        locationIcon =
            BitmapDescriptorFactory.fromBitmap(bitMapUtils.getBitmap(R.drawable.location))

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        /**Getting the Cameras data */
        mapsViewModel.getCameras()

        /**geting the base marginbottom of the location FAB*/
        binding.mapLocFab.apply {
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            fabBaseMarginBottom = params?.bottomMargin ?: 0
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.findViewById(R.id.bottomSheet))
        // The sheet starts hidden and is expanded only when a marker is tapped.
        bottomSheetBehavior.state = STATE_HIDDEN

        lifecycleScope.launchWhenCreated {
            // awaitMap and awaitMapLoaded suspend until the map exists and has finished its first
            // load, so the camera move below never runs on an unready map.
            val googleMap = mapFragment.awaitMap()
            googleMap.awaitMapLoaded()
            // When getCameraUpdate returns false, the map animates over 2500 ms to a fixed point
            // at zoom 11; when it returns true, the map keeps its current camera.
            if(!mapsViewModel.getCameraUpdate()){
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(38.990771, -75.448487), 11f),
                    2500,
                    onCreateCameraCallback(this@MapsActivity)
                )
            }
        }




        lifecycleScope.launch {
            println("TMAPSACTIVITY - HREAD BEFROE REPEAT ON LIFECYCLE...." + Thread.currentThread().name)
            // The block starts each time the lifecycle reaches CREATED and is cancelled when the
            // lifecycle drops below it, which for CREATED means at destroy.
            repeatOnLifecycle( Lifecycle.State.CREATED) {
                onCreateRepeatBlock(this@MapsActivity)
            }
        }

        println("MAPSACTIVITY - THREAD AFTER REPEAT ON LIFECYCLE...." + Thread.currentThread().name)
        observeLiveData()
        setListeners()

        // Each tap asks for permission again; the result callback decides whether to show the
        // location.
        binding.mapLocFab.setOnClickListener {
            requirePermission()
        }
    }

    private fun injectDependencies() {
        DaggerActivityComponent.builder().applicationComponent((this.application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this)).build().inject(this)
    }


    /**setting up the main top toolbar */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.fav_camera_map_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.app_header_logo_back)
        // The up arrow closes this activity instead of using parent navigation.
        toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.travel_map_bottombar_menu, menu)
        //Hides the optional icons in the overflow Menu
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(false)
        }

        if (menu != null) {
            /**Setting the menuItem and initial state should be set from the ViewModel which indicates
           * when a favorite camera is added or removed, then update the menu icon color
          */
            menuLayerItem = menu.findItem(R.id.map_favorite_camera)
            // Called again after each invalidateOptionsMenu from activateFavoriteMenuItem, so the
            // icon tint follows isFavoriteEnabled: orange when it is true, white when it is false.
            if (isFavoriteEnabled)
                tintMenuIcon(this, menuLayerItem!!, null, R.color.holo_orange_dark)
            else tintMenuIcon(this, menuLayerItem!!, null, R.color.white)


            /** Disabling some menu icons/Buttons */
            menu.findItem(R.id.layerManualRefresh)?.isVisible = false
            // Only the favorite-camera item stays visible out of the shared travel-map menu.
            menu.findItem(R.id.mapLayerHelp)?.isVisible = false
            menu.findItem(R.id.travel_map_layer)?.isVisible = false
            menu.findItem(R.id.map_traffic_radio)?.isVisible = false
            menu.findItem(R.id.map_favorite_camera)?.isVisible = true
            menu.findItem(R.id.travel_map_location)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        /**Setting the MenuItem Click Listeners */
        when (item.itemId) {
            R.id.map_favorite_camera -> {
                // The item acts as a toggle. If the filter is off, only favorites are requested;
                // if it is on, the full list is requested again. isFavoriteEnabled changes only
                // when activateFavoriteMenuItem is called.
                if (!isFavoriteEnabled) {
                    mapsViewModel.getAllFavCameras()
                } else {
                    mapsViewModel.getCameras()
                }
            }
        }
        // Returns true for every item, so no selection is passed on to the default handling,
        // including android.R.id.home.
        return true
    }

    /**
     * Tints the Menu from this code to a particular color
     * @param context  The applications' context.
     * @param item     The menu item object.
     * @param imageView The image view used when there is no menu item icon.
     * @param color    The Color Reference
     */
    fun tintMenuIcon(context: Context, item: MenuItem?, imageView: ImageView?, color: Int) {
        // The menu item's icon is used first and the image view's drawable second. If both are
        // absent, nothing is tinted and the targets receive a null drawable.
        val normalDrawable = item?.icon ?: imageView?.drawable
        // DrawableCompat.wrap returns a drawable that takes setTint on every API level.
        val wrapDrawable = normalDrawable?.let { DrawableCompat.wrap(it) }
        wrapDrawable?.let {
            DrawableCompat.setTint(it, context.resources.getColor(color))
        }
        item?.setIcon(wrapDrawable)
        imageView?.setImageDrawable(wrapDrawable)
    }

    /**
     * Indicates the favorite camera option clicks and controls thew selected state of the menu icon
     *
     */
    fun activateFavoriteMenuItem(value: Boolean) {
        isFavoriteEnabled = value
        // Makes the system call onCreateOptionsMenu again, which re-applies the tint for the new
        // value.
        invalidateOptionsMenu()
    }

    /**
     * Check if the user has given location permission.
     * If yes, then proceed, otherwise display rationale dialog.
     */
    private fun requirePermission() {
        permissionRequester.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val permissionRequester =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val (permission, isGranted) = permissions.entries.first()
            // Only the first entry is read, because a single permission is requested. If the
            // permission is denied and the rationale is due, a dialog offers to ask again. If it
            // is denied and no rationale is due, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isGranted) {
                    onPermissionGranted()
                } else if (shouldShowRequestPermissionRationale(permission)) {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.perm_request_rationale_title)
                        .setMessage(R.string.perm_request_rationale)
                        .setPositiveButton(R.string.request_perm_again) { _, _ ->
                            requirePermission()
                        }
                        .setNegativeButton(R.string.dismiss, null)
                        .create()
                        .show()
                }
            }
        }

    /**
     * If permission granted, get the current location of the user. If the current location is not found
     *  (location is turned off in the device) then nothing is done.
     *  Otherwise, place the user marker at the location and move the map camera to it.
     */
    private fun onPermissionGranted(){
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With location turned off in the device, no coroutine starts and the map is left as it
        // is.
        if(LocationManagerCompat.isLocationEnabled(locationManager))
            lifecycleScope.launch {
                val locationProvider = LocationServices.getFusedLocationProviderClient(this@MapsActivity)
                val currLocation =
                    locationProvider.awaitCurrentLocation(PRIORITY_HIGH_ACCURACY) ?: return@launch

                val googleMap = mapFragment.awaitMap()
                googleMap.awaitMapLoaded()
                val latLng = LatLng(currLocation.latitude, currLocation.longitude)

                // Removes the previous location marker so repeated taps leave only one user marker
                // on the map.
                if (::userMarker.isInitialized) {
                    userMarker.remove()
                }

                userMarker = googleMap?.addMarker(
                    MarkerOptions().icon(locationIcon)
                        .position(latLng)
                )!!
                // Pans without changing zoom, over 1500 ms.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLng(latLng),
                    1500,
                    onPermissionCameraCallback()
                )

            }
    }


    override fun onStart() {
        super.onStart()
        println("MAPSACTIVITY - IN ONSTART")

        // onStart runs on every return to the foreground; without this removal, callbacks would
        // pile up and each sheet event would fire all of them.
        startBottomSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        val bottomSheetCallback = onStartBottomSheetCallback(this)
        startBottomSheetCallback = bottomSheetCallback
        bottomSheetBehavior.addBottomSheetCallback(
            bottomSheetCallback
        )

        // post waits until the sheet has been laid out, then feeds the current state and offset
        // into the callback once so dependent views start in the right place. For example, an
        // expanded sheet replays offset 1.0, a collapsed one 0, and a hidden one -1.
        binding.bottomsheetRelativeLayout.findViewById<RelativeLayout>(R.id.bottomSheet).post {
            val initState = bottomSheetBehavior.state
            val initOffset = when (initState) {
                STATE_EXPANDED -> 1.0f
                STATE_COLLAPSED -> 0f
                else -> -1f // hidden / dragging / anything else, just put it off screen
            }

            // This synthetically calls your callback with the resulting state and offset
            // you can then position which ever views you have for starting state
            bottomSheetCallback.onStateChanged(
                binding.root.findViewById<View>(R.id.bottomSheet),
                initState
            )
            bottomSheetCallback.onSlide(
                binding.root.findViewById<View>(R.id.bottomSheet),
                initOffset
            )
        }

        // The peek height is read now and passed to the insets listener, which receives it as a
        // fixed value.
        val peekHeight = bottomSheetBehavior.peekHeight
        doOnApplyWindowInsets(
            binding.root.findViewById<View>(R.id.bottomSheet),
            onStartInsetsListener(this, peekHeight)
        )

        binding.bottomsheetRelativeLayout.findViewById<LinearLayoutCompat>(R.id.liveVideoHeader).setOnClickListener {
            // The header toggles between collapsed and expanded. From hidden or any other state it
            // goes to collapsed.
            if (bottomSheetBehavior.state == STATE_COLLAPSED) {
                bottomSheetBehavior.state = STATE_EXPANDED
            } else bottomSheetBehavior.state = STATE_COLLAPSED
        }

        videoCamerasJob?.cancel()
        // launchWhenStarted suspends the block while the activity is below STARTED, and the cancel
        // above keeps one collector alive per onStart.
        videoCamerasJob = lifecycleScope.launchWhenStarted {
            onStartVideoCameras(context)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        println("MAPSACTIVITY - In OnDestroy")

    }


    private fun  setListeners() {
        // PLAYING hides the spinner and BUFFERING shows it. A PAUSED state is resumed right away,
        // and any other state stops the player.
        mapsViewModel.mediaPlayerState.observe(this) {
            when (it) {
                MediaPlayerState.PLAYING -> binding.root.findViewById<CircularProgressIndicator>(R.id.videoProgress).visibility =
                    View.GONE
                MediaPlayerState.PAUSED -> mapsViewModel.resumeMediaPlayer()
                MediaPlayerState.BUFFERING -> binding.root.findViewById<CircularProgressIndicator>(R.id.videoProgress).visibility =
                    View.VISIBLE
                else -> {
                    mapsViewModel.stopMediaPlayer()
                }

            }
        }

        binding.root.findViewById<AppCompatImageView>(R.id.liveVideoClose).setOnClickListener {
            bottomSheetBehavior.state = STATE_HIDDEN
        }

        binding.root.findViewById<AppCompatImageView>(R.id.favLiveVideoCamera).setOnClickListener {
            // The shown title is the key for the favorite lookup, so saving and removing depend on
            // that text matching the stored camera name.
            val cameraname = binding.root.findViewById<AppCompatTextView>(R.id.liveVideoTitle).text

            // The lookup returns a nullable Boolean; !! throws if it comes back null.
            val favCamerasOptions = mapsViewModel.checkIfCameraInprefs(cameraname.toString())!!
            if (!favCamerasOptions) {
                mapsViewModel.saveMarkerFavorite()
            } else {
                mapsViewModel.removeMarker(cameraname.toString())
            }

        }
    }

    private fun observeLiveData() {
        mapsViewModel.mediaPlayerVm.observe(this) { player ->
            binding.root.findViewById<PlayerView>(R.id.video_view).player = player
        }
        /** Observing changes on the favLiveData, you can respond to adding or removing
         * a favorite on this mVvM model
         */
        mapsViewModel.favoriteSuccessVm.observe(this) {
            // Only the exact string "success" counts as a save; any other value is treated as a
            // removal and turns the star white.
            if (it == "success") {
                displaySnackbar("Favorite Saved")
                tintMenuIcon(
                    this,
                    null,
                    binding.root.findViewById<ImageView>(R.id.favLiveVideoCamera),
                    R.color.holo_orange_dark
                )
            } else {
                displaySnackbar("Favorite removed")
                tintMenuIcon(
                    this,
                    null,
                    binding.root.findViewById<ImageView>(R.id.favLiveVideoCamera),
                    R.color.white
                )
            }
        }
    }

    /**
     * Show a Snackbar
     *
     * @param text Sets the title to show in the alert
     *
     */
    fun displaySnackbar(text: String) {
        // Anchored to the bottom-sheet layout so the message shows over this screen's content.
        val snackBar =
            Snackbar.make(binding.bottomsheetRelativeLayout, text, Snackbar.LENGTH_LONG)
        snackBar.show()

    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeMediaPlayer in onResume, so the video plays only while the activity is
        // in the foreground.
        mapsViewModel.stopMediaPlayer()
        println("MAPSACTIVITY - in Onpause")
    }

    override fun onResume() {

        super.onResume()
        mapsViewModel.resumeMediaPlayer()
    }

    fun plotMarkersOnMap(
        mMap: GoogleMap,
        data: List<VideoCameraX>? = null,
        favData: List<Camera>? = null
    ) {
        // clear removes every marker, the user-location marker included, before the camera list is
        // drawn again. With null data, the map is just left empty.
        mMap.clear()
        data?.map { data ->
            val latLng = LatLng(data.lat, data.lon)
            val options = MarkerOptions().icon(icon).position(latLng).title(data.title)
                .snippet(data.toString())
            val marker = mMap?.addMarker(options)
            // The tag holds the camera, so the click listener can recover it without a lookup.
            marker?.tag = data
            mMap.setOnMarkerClickListener {
                // Markers with no VideoCameraX tag, such as the user marker, return false, which
                // keeps the map's default click handling.
                val camera = it.tag as? VideoCameraX ?: return@setOnMarkerClickListener false
                mapsViewModel.markerClicked(camera)
                // Passes the camera to the view model first, then opens the sheet where its video
                // plays.
                bottomSheetBehavior.state = STATE_EXPANDED
                true
            }
        }

    }


    override fun onStop() {

        super.onStop()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

}
