/*
 * Hosts the traffic map screen. It picks one of two map fragments from the "feature" intent extra
 * and wires the toolbar menu to a slide-in layer list, a location lookup, a help web view, a
 * favorite-camera dialog and a radio playback service. Radio state flows one way: the service's
 * PlayerStatus LiveData sets isWtmcPlaying, and invalidateOptionsMenu then re-runs
 * onCreateOptionsMenu, which rebuilds the icons from that flag and from isLayerButtonEnabled.
 * onStart binds again to a service that is already running, and onStop unbinds from it, so
 * playback can outlive this screen. Dependency injection must run before super.onCreate, because
 * the injected fields are read from onCreate onward.
 */
package gov.raltalor.interfaces.travelmap

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.util.Util
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap

import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.databinding.TravelMapMainActivityBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.MainActivity
import gov.raltalor.interfaces.travelmap.adapters.LayerMenuAdapter
import gov.raltalor.interfaces.travelmap.fragments.BaseMapFragment
import gov.raltalor.interfaces.travelmap.fragments.I95MapFragment
import gov.raltalor.interfaces.travelmap.fragments.MapManagerFragment
import gov.raltalor.interfaces.travelmap.layers.livecamera.favorite.FavCameraFragment
import gov.raltalor.interfaces.travelmap.listeners.ChangeVisibilityOnCompleteAnimationListener
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerModel
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel
import gov.raltalor.interfaces.wtmcradio.PlayerStatus
import gov.raltalor.interfaces.wtmcradio.WtmcRadioPlayerService
import gov.raltalor.utils.extensions.isServiceRunning

import javax.inject.Inject

import org.imaginativeworld.oopsnointernet.NoInternetDialog

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class TravelMapMainActivity : MainActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set only by activateLayerMenuItem and read in onCreateOptionsMenu, so the enabled layer icon
     * survives every menu rebuild caused by invalidateOptionsMenu.
     */
    private var isLayerButtonEnabled = false
    /**
     * True only while the bound service last reported PlayerStatus.Playing; it picks the radio
     * icon and decides whether a radio tap pauses or resumes.
     */
    private var isWtmcPlaying: Boolean = false
    /**
     * Set by showLayersMenu and cleared by hideLayersMenu even when the list view is null; onStop
     * reads it to hide an open list.
     */
    private var m_isDisplayingLayersMenu: Boolean = false

    @Inject
    lateinit var mapLayerViewModel: MapLayerViewModel

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set in onServiceConnected and cleared on unbind, stop or disconnect; the bind and unbind
     * helpers treat non-null as "bound".
     */
    private var audioService: WtmcRadioPlayerService? = null
    private var mBound: Boolean = false

    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    private var menuItem: MenuItem? = null
    private var menuLayerItem: MenuItem? = null

    private lateinit var binding: TravelMapMainActivityBinding

    private lateinit var m_preference: SharedPreferences
    /**
     * Points at travelMapLvI95 or travelMapLv depending on feature, and is set to null in
     * onDestroy.
     */
    private var m_layerMenuListView: RecyclerView? = null
    private var googleMap: GoogleMap? = null

    private var mapFragment: BaseMapFragment? = null

    private lateinit var cameraSharedPreference: SharedPreferences

    var fusedLocationClient: FusedLocationProviderClient? = null

    protected var mLastLocation: Location? = null

    /**
     * The "feature" extra, or TAG when it is absent; onCreate and onCreateOptionsMenu both compare
     * it case-insensitively with "I-95", so both screens must be changed together.
     */
    private lateinit var feature: String

    /**
     * Reads the activity-private preferences from getPreferences, not CAMERA_PREFS; it stays true
     * until the I-95 branch of onCreate writes i95Visited.
     */
    val isFirsttime: Boolean
        get() = !m_preference.getBoolean("i95Visited", false)

    /**
     * Create Activity
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit @Inject fields are assigned before any later
        // code reads them; reading one earlier would throw UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = TravelMapMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        m_preference = getPreferences(Context.MODE_PRIVATE)
        cameraSharedPreference = getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
        feature = intent.getStringExtra("feature") ?: TAG

        // Example: an extra of "i95" does not match, "i-95" does, and a missing extra falls back
        // to TAG and takes the general-map branch.
        if (feature.equals("I-95", ignoreCase = true)) {
            m_layerMenuListView = binding.travelMapLvI95
            // isFirsttime is evaluated here, before the next line marks the visit, so only the
            // first I-95 visit passes true.
            mapFragment = I95MapFragment.newInstance(R.xml.i95_map_layers, isFirsttime)
            m_preference.edit().putBoolean("i95Visited", true).apply()
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.travelMapContainer, mapFragment!!)
                commit()
            }

        } else {
            m_layerMenuListView = binding.travelMapLv
            // Only the general-map branch registers this activity as a preference listener.
            m_preference.registerOnSharedPreferenceChangeListener(this)

            // instantiate a MapManagerFragment using xml resource
            mapFragment = MapManagerFragment.newInstance(R.xml.traffic_map_layers)
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.travelMapContainer, mapFragment!!)
                commit()
            }
            // The location client exists only on this branch; fetchLocation dereferences it with
            // !!, and the I-95 menu hides the location item that would call it.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Runs fetchLocation right away if the permission is already granted; otherwise it
            // requests it and routes the outcome to the rationale, denied or never-ask callbacks
            // below.
            fetchLocationWithPermissionCheck()
        }
        initToolbar()

        // display progress bar when MapManagerFragment is loading data
        mapLayerViewModel.showProgressBar.observe(this, { show ->
            if (show) {
                binding.mapProgressBar.visibility = View.VISIBLE
            } else {
                binding.mapProgressBar.visibility = View.GONE
            }
        })

        // close the layer menu when the map is tapped
        googleMap?.setOnMapClickListener {
            hideLayersMenu(true)
        }
    }

    /**
     * Initializes the Toolbar Component
     */
    private fun initToolbar() {
        val myToolbar = findViewById<Toolbar>(R.id.travel_map_toolbar)
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.app_header_logo_back)
        // The navigation icon finishes the activity instead of doing up-navigation.
        myToolbar.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    // Location checking
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun fetchLocation() {
        // lastLocation gives a cached fix that can be null, for example on a device with no recent
        // fix; the null case takes the else branch. Passing the activity scopes the listener to
        // its lifecycle.
        fusedLocationClient!!.lastLocation.addOnCompleteListener(
            this
        ) { task ->
            if (task.isSuccessful && task.result != null) {
                mLastLocation = task.result
                // The fragment receives the location before the camera moves to it.
                mapFragment?.setLastLocation(mLastLocation)
                mapFragment?.animateMapTo(mLastLocation)
            } else {
                Log.w(TAG, "getLastLocation:exception", task.exception)
                showMessage(getString(R.string.no_location_detected))
            }
        }
    }


    /**
     * Shows a [Toast].
     *
     * @param text The message to show
     */
    private fun showMessage(text: String) {
        Toast.makeText(this@TravelMapMainActivity, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Called when the user refuses the request or presses Deny in the rationale dialog.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when the system says an explanation is needed; the request stays pending until the
     * dialog calls proceed or cancel.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocaion(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_location_rationale, request)
    }

    /**
     * Called once the user has chosen "don't ask again", so no further system dialog can appear.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        Toast.makeText(this, R.string.permission_location_never_ask_again, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Showing a rationale dialog
     *
     * @param messageResId The message of the dialog
     * @param request      The permission requet
     */
    private fun showRationaleDialog(messageResId: Int, request: PermissionRequest) {
        // Not cancelable, so the user must pick a button: proceed re-issues the system request,
        // and cancel ends in onLocationDenied.
        AlertDialog.Builder(this)
            .setPositiveButton(
                R.string.button_allow
            ) { dialog: DialogInterface?, which: Int -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { dialog: DialogInterface?, which: Int -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * Injects the required dependencies
     */
    private fun injectDependencies() {
        // Builds the activity component from the application-wide component held by
        // RaltalorApplication and injects the @Inject fields of this instance.
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build().inject(this)
    }

    /**
     * Toggles the list by its current visibility; with no list it only clears
     * m_isDisplayingLayersMenu through hideLayersMenu.
     */
    fun layerButtonClick() {
        val listView: RecyclerView? = getLayerMenuListView()
        if (listView != null) {
            val isMenuVisible = listView.visibility == View.VISIBLE
            if (!isMenuVisible) {
                showLayersMenu(true)
            } else {
                hideLayersMenu(true)
            }
        } else {
            hideLayersMenu(true)
        }

    }

    /**
     * Getter for Layer Menu List View
     *
     * @return recycleView
     */
    fun getLayerMenuListView(): RecyclerView? {
        // Each call reattaches the injected layout manager and a new LayerMenuAdapter, so every
        // toggle rebuilds the list. The itemDecorationCount check keeps repeated calls from
        // stacking extra dividers.
        val recycleView: RecyclerView? = m_layerMenuListView
        if (recycleView != null) {
            recycleView.layoutManager = linearLayoutManager
            if (recycleView.itemDecorationCount == 0) {
                recycleView.addItemDecoration(
                    DividerItemDecoration(
                        this@TravelMapMainActivity,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
            // A tap only flips isSelected on the model; any effect on the map comes from code that
            // reads that model.
            val menuAdapter = LayerMenuAdapter(this@TravelMapMainActivity) { item: MapLayerModel ->
                item.isSelected = !item.isSelected
            }
            recycleView.adapter = menuAdapter
        }
        return m_layerMenuListView
    }

    /**
     * Example: a list that is INVISIBLE slides up and turns VISIBLE when the animation ends; a
     * GONE or already VISIBLE list is left as it is, but the flag is still set.
     */
    private fun showLayersMenu(animated: Boolean) {
        val listView = getLayerMenuListView()
        if (listView != null) {
            if (animated) showWithAnimation(listView, R.anim.slide_up)
            else listView.visibility = View.VISIBLE
        }
        m_isDisplayingLayersMenu = true
    }

    /**
     * Uses the field rather than getLayerMenuListView, so hiding does not rebuild the adapter.
     */
    fun hideLayersMenu(animated: Boolean) {
        val listView = m_layerMenuListView
        if (listView != null) {
            if (animated) hideWithAnimation(listView, R.anim.slide_down)
            else listView.visibility = View.INVISIBLE
        }
        m_isDisplayingLayersMenu = false
    }

    private fun hideWithAnimation(view: View?, animationResId: Int) {
        // Visibility changes only when the listener fires at the animation's end, so during the
        // slide the view still reads VISIBLE and a second hide restarts the animation.
        if (view == null || view.visibility != View.VISIBLE) return
        val slideDownAnimation = AnimationUtils.loadAnimation(this, animationResId)
        slideDownAnimation.setAnimationListener(
            ChangeVisibilityOnCompleteAnimationListener(
                view,
                View.INVISIBLE
            )
        )
        view.startAnimation(slideDownAnimation)
    }

    private fun showWithAnimation(view: View?, animationResId: Int) {
        // Only an INVISIBLE view can be shown; a view set to GONE is never brought back by this
        // path.
        if (view == null || view.visibility != View.INVISIBLE) return
        val slideUpAnimation = AnimationUtils.loadAnimation(this, animationResId)
        slideUpAnimation.setAnimationListener(
            ChangeVisibilityOnCompleteAnimationListener(
                view,
                View.VISIBLE
            )
        )
        view.startAnimation(slideUpAnimation)
    }

    /**
     * Re-runs after every invalidateOptionsMenu, so icon and visibility state are rebuilt from
     * fields each time instead of kept on the old menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.travel_map_bottombar_menu, menu)

        // show icons in the menu
        if (menu is MenuBuilder) {
            // MenuBuilder is an AppCompat internal; this cast lets overflow entries show their
            // icons.
            menu.setOptionalIconsVisible(true)
        }
        if (menu != null) {
            this.menuLayerItem = menu.findItem(R.id.travel_map_layer)
        }
        // In I-95 mode menuItem is never assigned, so the radio icon updates from the service
        // callback do nothing there.
        if (feature.equals("I-95", ignoreCase = true)) {
            menu?.findItem(R.id.map_traffic_radio)?.isVisible = false
            menu?.findItem(R.id.map_favorite_camera)?.isVisible = false
            menu?.findItem(R.id.travel_map_location)?.isVisible = false
        } else {
            if (menu != null) {
                this.menuItem = menu.findItem(R.id.map_traffic_radio)
            }
            if (isWtmcPlaying) {
                menuItem?.setIcon(R.drawable.travel_map_radio_on)
            } else {
                menuItem?.setIcon(R.drawable.travel_map_radio_mute)
            }
        }

        // No else branch: while the flag is false the layer item keeps the state given by the menu
        // resource.
        if (isLayerButtonEnabled) {
            menuLayerItem?.isEnabled = true
            menuLayerItem?.setIcon(R.drawable.travel_map_layer)
        }

        return true
    }

    /**
     * Updates the current item at once, and the flag plus invalidateOptionsMenu keep the rebuilt
     * menu in the same state.
     */
    fun activateLayerMenuItem() {
        isLayerButtonEnabled = true
        menuLayerItem?.setIcon(R.drawable.travel_map_layer)
        menuLayerItem?.isEnabled = true
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // another menu option is clicked
        when (item.itemId) {
            R.id.travel_map_layer ->                 // layer menu is activated
                layerButtonClick()
            R.id.layerManualRefresh ->                 // layer refresh is clicked
                mapLayerViewModel.refreshLayers()
            // If the service is running and bound, this toggles playback. Otherwise it starts the
            // service in the foreground (ExoPlayer Util picks startForegroundService on API 26 and
            // later) and binds to it. isWtmcPlaying changes only when the service posts a new
            // status, not here.
            R.id.map_traffic_radio -> {
                val applicationContext: Context = applicationContext
                val className: String = WtmcRadioPlayerService::class.java.getName()
                val player: WtmcRadioPlayerService? = audioService
                if (applicationContext.isServiceRunning(className) && player != null) {
                    if (isWtmcPlaying) {
                        player.pause()
                    } else {
                        player.resume()
                    }
                } else {
                    val intent = Intent(this, WtmcRadioPlayerService().javaClass)

                    Util.startForegroundService(this, intent)
                    this.bindService(
                        intent,
                        wtmcConnection,
                        BIND_AUTO_CREATE
                    )
                }
                invalidateOptionsMenu()
            }
            R.id.travel_map_location -> fetchLocationWithPermissionCheck()
            // GenericWebviewFragment receives its title and page address through the "title" and
            // "url" arguments.
            R.id.mapLayerHelp -> {
                val fragment = GenericWebviewFragment()
                val bundle = Bundle()
                bundle.putString("title", resources.getString(R.string.map_overflow_help))
                bundle.putString("url", resources.getString(R.string.help_traffic_map))
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "HomeInformationWebViewFragment")
            }
            // Opens the favorites dialog only when at least one CAMERA_PREFS key starts with
            // FAVORITE_CAMERA_KEY_PREFIX.
            R.id.map_favorite_camera -> if (checkForFavorites()){
                FavCameraFragment.newInstance()
                    .show(supportFragmentManager, "favCameraFragment")
            }
            else Toast.makeText(this, "No Favorite Camera Exist", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher extension so the matching location
        // callback above runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "+++++++++ INSIDE $TAG onPause +++++++++")
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        Log.i(TAG, "+++++++++ INSIDE $TAG onAttachFragment +++++++++")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's subscriptions and detaches the adapter, so the list no longer
        // holds an adapter created with this activity.
        mapLayerViewModel.disposeAllDisposibles()
        m_layerMenuListView?.adapter = null
        m_layerMenuListView = null
        Log.i(TAG, "+++++++++ INSIDE $TAG onDestroy +++++++++")
    }

    override fun onStart() {
        super.onStart()
        val applicationContext: Context = getApplicationContext()
        val className: String = WtmcRadioPlayerService::class.java.getName()
        // Binds only to a service that is already running, so returning to the screen picks up the
        // current playback status; bindToAudioService skips the call if already bound.
        if (applicationContext.isServiceRunning(className)) bindToAudioService()

        Log.i(TAG, "+++++++++ INSIDE $TAG onStart +++++++++")
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "+++++++++ INSIDE $TAG onResume +++++++++")
    }

    /**
     * One connection object is used for every bind and unbind, which unbindService requires.
     */
    private val wtmcConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            componentName: ComponentName,
            iBinder: IBinder
        ) {
            val binder: WtmcRadioPlayerService.AudioServiceBinder =
                iBinder as WtmcRadioPlayerService.AudioServiceBinder
            audioService = binder.service
            mBound = true
            val liveData: LiveData<PlayerStatus>? = audioService?.playerStatusLiveData
            if (liveData != null) {
                // Clearing earlier observers first keeps repeated binds, one per onStart, from
                // stacking duplicate observers on the same LiveData.
                liveData.removeObservers(this@TravelMapMainActivity)
                liveData.observe(
                    this@TravelMapMainActivity
                ) { playerStatus ->
                    isWtmcPlaying = playerStatus is PlayerStatus.Playing
                    if (playerStatus is PlayerStatus.Cancelled) {
                        stopAudioService()
                        menuItem?.setIcon(R.drawable.travel_map_radio_mute)
                        invalidateOptionsMenu()
                    } else if (isWtmcPlaying) {
                        menuItem?.setIcon(R.drawable.travel_map_radio_on)
                        invalidateOptionsMenu()
                    } else {
                        menuItem?.setIcon(R.drawable.travel_map_radio_mute)
                        invalidateOptionsMenu()
                    }
                }
            }
        }

        // Android calls this only when the connection is lost unexpectedly, not after
        // unbindService.
        override fun onServiceDisconnected(componentName: ComponentName) {
            audioService = null
            mBound = false
        }
    }

    private fun checkForFavorites(): Boolean {
        // Example: keys "MFC_12" and "zoom" copy one entry into newMap and return true; an empty
        // file returns false.
        val preferencesMap: Map<String, *> = cameraSharedPreference.getAll()
        val newMap = mutableMapOf<String, Any?>()
        for (entry in preferencesMap.entries) {
            if (entry.key.startsWith(FAVORITE_CAMERA_KEY_PREFIX)) {
                newMap[entry.key] = entry.value
            }
        }
        return newMap.isNotEmpty()
    }

    override fun onStop() {
        // The list is hidden and the service unbound but not stopped, so a started service keeps
        // playing until onStart binds to it again.
        if (m_isDisplayingLayersMenu) hideLayersMenu(true)
        val applicationContext: Context = getApplicationContext()
        val className: String = WtmcRadioPlayerService::class.java.getName()
        if (applicationContext.isServiceRunning(className) && audioService != null)
            unbindAudioService()

        super.onStop()
        Log.i(TAG, "+++++++++ INSIDE $TAG onStop +++++++++")
    }

    override fun onRestart() {
        super.onRestart()
        Log.i(TAG, "+++++++++ INSIDE $TAG onRestart +++++++++")
    }

    /**
     * Bind to the Player Service if a background service is already running
     */
    private fun bindToAudioService() {
        if (audioService == null) {
            // Bound with BIND_AUTO_CREATE through the service's own newIntent; the result arrives
            // later in wtmcConnection.
            val bindIntent: Intent =
                WtmcRadioPlayerService.newIntent(this)
            bindService(
                bindIntent,
                wtmcConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Safely unbind from the Player Service
     */
    private fun unbindAudioService() {
        if (audioService != null) {
            // Must be the same connection passed to bindService.
            unbindService(wtmcConnection)
            audioService = null
        }
    }

    /**
     * Stop the Player Service
     */
    private fun stopAudioService() {
        // Pauses, drops this activity's binding and then stops the service, so no binding from
        // this activity keeps it alive after stopService.
        val player: WtmcRadioPlayerService? = audioService
        player?.pause()
        unbindAudioService()

        val intent = Intent(this, WtmcRadioPlayerService::class.java)
        stopService(intent)
        audioService = null
    }

    /**
     * Show the legends based on the layer selected
     *
     * @param layerName the layerId defined in the layer configuration file
     * @param visible show the legend if it is true
     */
    fun showLegend(layerName: String, visible: Boolean) {
        // Maps a layer id to its legend view; names not listed are ignored, and GONE frees the
        // legend's space in the layout.
        val visibility = if (visible) View.VISIBLE else View.GONE
        when (layerName) {
            "trafficFlow" -> findViewById<LinearLayout>(R.id.traffic_map_legend_traffic_flow).visibility = visibility
            "trafficCameras" -> findViewById<LinearLayout>(R.id.traffic_map_legend_traffic_cameras).visibility = visibility
            "restrictions" -> findViewById<LinearLayout>(R.id.traffic_map_legend_restrictions).visibility = visibility
            "hydrology" -> findViewById<LinearLayout>(R.id.traffic_map_legend_hydrology).visibility = visibility
            "advisory" -> findViewById<LinearLayout>(R.id.traffic_map_legend_advisories).visibility = visibility
            "trafficRoadwayWeather" -> findViewById<LinearLayout>(R.id.traffic_map_legend_weather).visibility = visibility
            "electricStations" -> findViewById<LinearLayout>(R.id.traffic_map_legend_charge_station).visibility = visibility
            "travelTimes" -> findViewById<LinearLayout>(R.id.traffic_map_legend_travel_times).visibility = visibility
            "rle" -> findViewById<LinearLayout>(R.id.traffic_map_legend_rle_cameras).visibility = visibility
            "vms" -> findViewById<LinearLayout>(R.id.traffic_map_legend_message_signs).visibility = visibility
            "vsl" -> findViewById<LinearLayout>(R.id.traffic_map_legend_speed_limit).visibility = visibility
            "waze" -> findViewById<LinearLayout>(R.id.traffic_map_legend_waze).visibility = visibility
            "ferry" -> findViewById<LinearLayout>(R.id.traffic_map_legend_woodland_ferry).visibility = visibility
            "railRoad" -> findViewById<LinearLayout>(R.id.traffic_map_legend_railroad_crossings).visibility = visibility
            "snowPlowTracking" -> findViewById<LinearLayout>(R.id.traffic_map_legend_snow_plow_tracking).visibility = visibility
            "truckParking" -> findViewById<LinearLayout>(R.id.traffic_map_legend_truck_parking).visibility = visibility
            "snowAccumulations" -> findViewById<LinearLayout>(R.id.traffic_map_legend_snow_accumulation).visibility = visibility
            "waterOnRoadway" -> findViewById<LinearLayout>(R.id.traffic_map_legend_wateronraodway).visibility = visibility
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
    }

    companion object {
        const val TAG: String =
            "TravelMapMainActivity" // Log Tag used for debugging.
        private const val LOG_TAG: String = "LayerMenuItemClickListener"
        /**
         * Marks favorite-camera entries in CAMERA_PREFS, as checked by checkForFavorites.
         */
        const val FAVORITE_CAMERA_KEY_PREFIX = "MFC_"
    }
}
