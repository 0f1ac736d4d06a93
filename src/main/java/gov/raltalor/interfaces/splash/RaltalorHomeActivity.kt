/*
 * Home screen that sends each grid tile to another screen or dialog, shows a badge with the live
 * event count, and controls a traffic radio playback service. Fields are injected before
 * super.onCreate, and views and click handlers are wired in onCreate. The radio tile starts and
 * binds the service when it is not running or not bound, and otherwise pauses or resumes it. The
 * bound service's status LiveData sets the tile's selected flag and its icon. onStart binds to an
 * already running service and onStop unbinds. onResume builds a no-internet dialog, which onPause
 * destroys.
 */
package gov.raltalor.interfaces.splash

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.exoplayer2.util.Util

import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.databinding.ActivityMainGridLayoutBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.MainActivity
import gov.raltalor.interfaces.dart.DartHomeMenuFragment
import gov.raltalor.interfaces.dmv.DmvMainActivity
import gov.raltalor.interfaces.events.EventsBottomSheetWebView
import gov.raltalor.interfaces.events.WorkshopEventsActivity
import gov.raltalor.interfaces.home.livecamera.MapsActivity
import gov.raltalor.interfaces.i95.I95Activity
import gov.raltalor.interfaces.news.RaltalorNewsActivity
import gov.raltalor.interfaces.projects.ProjectsMapActivity
import gov.raltalor.interfaces.reportanissue.IssuesActivity
import gov.raltalor.interfaces.snow.SnowMapActivity
import gov.raltalor.interfaces.socialmedia.SocialMediaMainActivity
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity
import gov.raltalor.interfaces.wtmcradio.PlayerStatus
import gov.raltalor.interfaces.wtmcradio.WtmcRadioPlayerService
import gov.raltalor.utils.extensions.isServiceRunning

import javax.inject.Inject

import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class RaltalorHomeActivity : MainActivity() {

    /**
     * Set by injectDependencies; onCreate reads liveEventsCount from it, so injection must come
     * first.
     */
    @Inject
    lateinit var viewModel: RaltalorHomeViewModel

    /**
     * Configured again on every onResume; the dialog it builds is held in noInternetDialog until
     * onPause destroys it.
     */
    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder
    private var noInternetDialog: NoInternetDialog? = null

    /**
     * The same view as binding.trafficRadio, found by id. Its isSelected is true only while the
     * service reports Playing, and the click handler uses it to choose pause or resume.
     */
    private lateinit var wtmc: TextView

    /**
     * wtmcImageOn is shown when the radio is paused, cancelled or not running; wtmcImageOff is
     * shown while it plays.
     */
    private lateinit var wtmcImageOn: Drawable
    private lateinit var wtmcImageOff: Drawable
    /**
     * Non-null only between onServiceConnected and an unbind or disconnect; every call into the
     * service is gated on it.
     */
    private var audioService: WtmcRadioPlayerService? = null
    private var mBound: Boolean = false

    lateinit var binding: ActivityMainGridLayoutBinding

    private lateinit var context: Context

    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit injected fields exist before anything in the
        // lifecycle reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivityMainGridLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)
        this.context = this
        wtmc = findViewById(R.id.trafficRadio)
        wtmcImageOn = resources.getDrawable(R.drawable.raltalor_traffic_radio)
        wtmcImageOff = resources.getDrawable(R.drawable.raltalor_traffic_radio_off)

        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.raltalorProject.setOnClickListener {
            startActivity(Intent(this, ProjectsMapActivity::class.java))
        }

        binding.transit.setOnClickListener {
            val supportFragmentManager = supportFragmentManager
            // Shows the transit menu as a dialog fragment tagged "DartHomeFragment" rather than
            // starting a new activity.
            DartHomeMenuFragment.newInstance().show(supportFragmentManager, "DartHomeFragment")
        }

        binding.travelMap.setOnClickListener {
            startActivity(
                Intent(this, TravelMapMainActivity::class.java)
                    .putExtra("feature", "mapLayer")
            )
        }

        binding.raltalorNews.setOnClickListener {
            startActivity(
                Intent(this, RaltalorNewsActivity::class.java)
                    .putExtra("callingClass", "RaltalorNewsActivity")
            )
        }

        binding.trafficAdvisory.setOnClickListener {
            startActivity(
                Intent(this, RaltalorTravelAdvisory::class.java)
                    .putExtra("callingClass", "HomeScreen")
            )
        }

        binding.socialMedia.setOnClickListener {
            startActivity(Intent(this, SocialMediaMainActivity::class.java))
        }

        binding.dmv.setOnClickListener {
            startActivity(Intent(this, DmvMainActivity::class.java))
        }

        binding.snowTracker.setOnClickListener {
            startActivity(Intent(this,SnowMapActivity::class.java))
        }

        binding.i95.setOnClickListener {
            startActivity(Intent(this,I95Activity::class.java))
        }

        binding.reportAnIssue.setOnClickListener {
            startActivity(Intent(this,IssuesActivity::class.java))
        }

        binding.eventsFrameLayout.setOnClickListener {
            startActivity(Intent(this,WorkshopEventsActivity::class.java))
        }

        binding.homeVideoCamera.setOnClickListener {
            startActivity(Intent(this,MapsActivity::class.java))
        }

        // Pauses or resumes only when isServiceRunning reports the service and this activity holds
        // a binding. If the service runs but is not yet bound, the else branch runs instead,
        // sending the start intent again and binding.
        binding.trafficRadio.setOnClickListener {
            if (isServiceRunning(
                    applicationContext,
                    WtmcRadioPlayerService::class.java.name
                ) && audioService != null
            ) {
                if (wtmc.isSelected) {
                    audioService?.pause()
                } else {
                    audioService?.resume()
                }
            } else {
                // if audioService is not already running - start it
                val intent = Intent(this, WtmcRadioPlayerService()::class.java)
                // ExoPlayer's Util.startForegroundService uses Context.startForegroundService on
                // API 26 and above, and startService below that.
                Util.startForegroundService(this, intent)
                // BIND_AUTO_CREATE; the service instance arrives later through
                // connection.onServiceConnected, not here.
                bindService(intent, connection, Context.BIND_AUTO_CREATE)
            }
        }

        // data must be non-null, because the !! throws otherwise. A count of 3 shows "3" on the
        // badge. A count of 0 or less hides the badge with INVISIBLE, which keeps its layout
        // space, and shows a toast.
        viewModel.liveEventsCount.observe(this){
            if (it.data!! > 0){
                binding.eventCount.text = it.data.toString()
                binding.eventCount.visibility = View.VISIBLE
            }else{
                binding.eventCount.visibility = View.INVISIBLE
                Toast.makeText(this, "No events to display", Toast.LENGTH_LONG).show()
            }
        }


    }

    /**
     * Inflates the overflow menu whose items onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val inflater = menuInflater
        inflater.inflate(R.menu.home_overlay_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()

        // Binds only to a service that is already running, so opening the home screen never starts
        // the radio by itself.
        if (isServiceRunning(applicationContext, WtmcRadioPlayerService::class.java.name)) {
            bindToAudioService()
        }

    }

    /**
     * Each of the four info items opens a GenericWebviewFragment with a title and url from string
     * resources, all under the same tag. Returns true for every item, including unlisted ones, so
     * super is never consulted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId) {
            R.id.action_new -> {
                val bundle = Bundle()
                val dialog = GenericWebviewFragment()
                bundle.putString("title", resources.getString(R.string.overflow_whats_new))
                bundle.putString("url", resources.getString(R.string.help_whats_new))
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "HomeInformationWebViewFragment")
            }

            R.id.action_information -> {
                val bundle = Bundle()
                val dialog = GenericWebviewFragment()
                bundle.putString("title", resources.getString(R.string.overflow_app_info))
                bundle.putString("url", resources.getString(R.string.help_app_info))
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "HomeInformationWebViewFragment")
            }

            R.id.action_contact_us -> {
                val bundle = Bundle()
                val dialog = GenericWebviewFragment()
                bundle.putString("title", resources.getString(R.string.overflow_contact_us))
                bundle.putString("url", resources.getString(R.string.help_contact_us))
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "HomeInformationWebViewFragment")
            }

            R.id.action_privacy -> {
                val bundle = Bundle()
                val dialog = GenericWebviewFragment()
                bundle.putString("title", resources.getString(R.string.overflow_privacy_policy))
                bundle.putString("url", resources.getString(R.string.help_privacy_policy))
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "HomeInformationWebViewFragment")
            }

            R.id.action_quit -> finish()
        }

        return true
    }

    /* This service connection is for communication between the client (this activity) and the
     * service which represented in the IBinder object.
     */
    private val connection = object : ServiceConnection {

        // Keeps the service reference from the binder. It then removes this activity's earlier
        // observers before observing, so binding again on each onStart does not stack duplicate
        // observers.
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // We've bound to the radio service, cast the IBinder and get the service instance
            val binder = service as WtmcRadioPlayerService.AudioServiceBinder
            audioService = binder.service
            mBound = true

            audioService?.playerStatusLiveData?.removeObservers(this@RaltalorHomeActivity)
            audioService?.playerStatusLiveData?.observe(this@RaltalorHomeActivity) { status ->
                wtmc.isSelected = status is PlayerStatus.Playing

                // Playing swaps in the off icon. Cancelled stops the service and restores the on
                // icon. Paused restores the on icon. Any other status only updates isSelected.
                if (status is PlayerStatus.Playing) {
                    wtmc.setCompoundDrawablesWithIntrinsicBounds(null, wtmcImageOff, null, null)
                } else if (status is PlayerStatus.Cancelled) {
                    stopAudioService()
                    wtmc.setCompoundDrawablesWithIntrinsicBounds(null, wtmcImageOn, null, null)
                } else if (status is PlayerStatus.Paused) {
                    wtmc.setCompoundDrawablesWithIntrinsicBounds(null, wtmcImageOn, null, null)
                }
            }
        }

        // Android calls this when the service's connection is lost unexpectedly, not after
        // unbindService. Clearing the reference sends the next tile click down the start-and-bind
        // branch.
        override fun onServiceDisconnected(componentName: ComponentName?) {
            audioService = null
            mBound = false
        }
    }

    /**
     * Skips binding when a reference is already held.
     */
    private fun bindToAudioService() {
        if (audioService == null) {
            val bindIntent = WtmcRadioPlayerService.newIntent(this)
            bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Unbinds only while holding a reference, because unbindService throws for a connection that
     * is not registered.
     */
    private fun unbindAudioService() {
        if (audioService != null) {
            unbindService(connection)
            audioService = null
        }
    }

    /**
     * Pauses while the reference is still valid, then unbinds, then stops the started service. The
     * final null assignment repeats what unbindAudioService already did.
     */
    private fun stopAudioService() {

        if (audioService != null) {
            audioService?.pause()
        }

        unbindAudioService()

        val stopIntent = Intent(this, WtmcRadioPlayerService::class.java)
        stopService(stopIntent)

        audioService = null
    }

    override fun onResume() {
        super.onResume()

        // The callback may arrive off the main thread, so viewModel.viewCreated is posted to the
        // UI thread. It runs whenever an active connection is reported, which reloads the event
        // count.
        noInternetDialogBuilder.setConnectionCallback(object : ConnectionCallback { // Optional
            override fun hasActiveConnection(hasActiveConnection: Boolean) {
                if (hasActiveConnection) {
                    this@RaltalorHomeActivity.runOnUiThread {
                        viewModel.viewCreated()
                    }
                }
            }
        })

        noInternetDialogBuilder.setCancelable(false)
        noInternetDialogBuilder.setNoInternetConnectionTitle("No Internet")
        noInternetDialogBuilder.setNoInternetConnectionMessage("Check your Internet connection and try again.")
        noInternetDialogBuilder.setShowInternetOnButtons(true)
        noInternetDialogBuilder.setPleaseTurnOnText("Please turn on")
        noInternetDialogBuilder.setWifiOnButtonText("Wifi")
        noInternetDialogBuilder.setMobileDataOnButtonText("Mobile data")

        noInternetDialogBuilder.setOnAirplaneModeTitle("No Internet")
        noInternetDialogBuilder.setOnAirplaneModeMessage("You have turned on the airplane mode.")
        noInternetDialogBuilder.setPleaseTurnOffText("Please turn off")
        noInternetDialogBuilder.setAirplaneModeOffButtonText("Airplane mode")
        noInternetDialogBuilder.setShowAirplaneModeOffButtons(true)

        // Kept so onPause can destroy this instance; a fresh one is built on each resume.
        noInternetDialog = noInternetDialogBuilder.build()

        Log.d("Home", "onResume: ")

        // Sets the icon from whether the service is running, before any status arrives from a
        // binding.
        if (!isServiceRunning(applicationContext, WtmcRadioPlayerService::class.java.name)) {
            wtmc.setCompoundDrawablesWithIntrinsicBounds(null, wtmcImageOn, null, null)
        } else {
            wtmc.setCompoundDrawablesWithIntrinsicBounds(null, wtmcImageOff, null, null)
        }

    }

    override fun onPause() {
        super.onPause()
        // Destroyed on every pause, matching the rebuild in onResume.
        noInternetDialog?.destroy()
    }

    override fun onStop() {
        super.onStop()
        // Unbinds without stopping. The service was started, so it keeps playing in the background
        // until something stops it.
        if (isServiceRunning(
                applicationContext,
                WtmcRadioPlayerService::class.java.name
            ) && audioService != null
        ) {
            unbindAudioService()
        }
    }

    /**
     * Public with a single View parameter, the shape Android requires for a layout onClick
     * handler. Opens app info in a bottom sheet titled "General".
     */
    fun onOverlayInfoClick(view: View) {
        val dialog = EventsBottomSheetWebView()
        val bundle = Bundle()
        bundle.putString("title", "General")
        bundle.putString("url", getString(R.string.help_app_info))
        dialog.arguments = bundle
        dialog.show(this.supportFragmentManager, "DmvWaitTimesWebViewFragment")
    }


}
