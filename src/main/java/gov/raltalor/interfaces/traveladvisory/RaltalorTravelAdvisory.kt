package gov.raltalor.interfaces.traveladvisory

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import gov.raltalor.RaltalorApplication
import gov.raltalor.databinding.ActivityTrafficAdvisoryListBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.news.StickyHeaderItemDecoration

import javax.inject.Inject

import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

/**
 * Lists travel advisories. Data is requested only when the connectivity callback reports an active
 * connection.
 */
class RaltalorTravelAdvisory : AppCompatActivity(), LifecycleOwner,
                             TravelAdvisoryAdapter.AdvisorysOnItemClickListener {
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    private val travelAdvisoryAdapter =
        TravelAdvisoryAdapter(this)
    var firstCall = false
    /**
     * Replaced in onCreate by the callingClass extra when present. Passed to the view model on
     * every reload and to the binding.
     */
    private var feature: String = "RaltalorTravelAdvisory"
    private var noInternetDialog: NoInternetDialog? = null

    @Inject
    lateinit var travelAdvisoryListViewModel: TravelAdvisoryViewModel

    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder
    lateinit var travelAdvisoryBinding: ActivityTrafficAdvisoryListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        //This method is called when the activity is first created
        //using this method to inject instances of the classes which we are marking as @Inject
        injectDependencies()
        // Injection must come first because setupObservers and setupView read the injected view
        // model and layout manager.
        super.onCreate(savedInstanceState)

        travelAdvisoryBinding = ActivityTrafficAdvisoryListBinding.inflate(
            layoutInflater
        )
        setContentView(travelAdvisoryBinding.root)

        //assigning the class which implements LifeCycle Owner interface to set as the "lifecycle owner",
        //i.e. the class defines how an Observable should react to the events received through its life cycle
        //In other words, LiveData object observing this class’ life cycle.
        travelAdvisoryBinding.lifecycleOwner = this

        //getting the event dispatching component name "class name from which this activity is called" from intent
        feature = intent.getStringExtra("callingClass") ?: "RaltalorTravelAdvisory"
        Toast.makeText(this, "value in " + feature, Toast.LENGTH_SHORT)
        //setting the view observers
        setupObservers()
        //setting the views
        setupView()

        // Tapping the header logo closes this screen.
        travelAdvisoryBinding.advisoryAppHeaderLogo.setOnClickListener { finish() }
        travelAdvisoryBinding.advisoryAppHeaderText.text = "Travel Advisory"
    }

    private fun setupObservers() { //observing the advisories data
        travelAdvisoryListViewModel.data.observe(this) { //resource containing the list of TravelAdvisories as data
            val advisories = it.data
            // An empty list empties the adapter and shows the no-advisories message instead.
            if (advisories?.size!! > 0) {
                //no advisoires message should be invisble
                travelAdvisoryBinding.noAdvisoryTextview.visibility = View.GONE
                // updating the advisories data to the advisories adapter which is the recycler view adapter
                travelAdvisoryAdapter.setData(advisories!!)
                //adding the heading to all the advisory records
                if (!firstCall) {
                    (travelAdvisoryBinding.travelAdvisoryRecyclerView.addItemDecoration(
                        StickyHeaderItemDecoration(travelAdvisoryAdapter,
                                                   travelAdvisoryBinding.travelAdvisoryRecyclerView)))
                }

                // Sets firstCall after a non-empty result. Nothing in this class resets it.
                updateValue()
            } else {
                travelAdvisoryAdapter.setData(advisories)
                //no advisories message should be visible since we don't have advisories data returned by the server
                travelAdvisoryBinding.noAdvisoryTextview.visibility = View.VISIBLE
            }
        }
    }

    private fun updateValue() {
        firstCall = true
    }

    /**
     * The dialog is rebuilt on every resume because onPause destroys it. The callback set here is
     * the only path in this class that requests advisories, so with no connection nothing is
     * loaded.
     */
    override fun onResume() {
        super.onResume()
        noInternetDialogBuilder.setConnectionCallback(object : ConnectionCallback {
            override fun hasActiveConnection(hasActiveConnection: Boolean) {
                //checking if in internet connection established
                if (hasActiveConnection) {
                    // Keeps the view model call on the main thread, whichever thread delivers the
                    // callback.
                    runOnUiThread {
                        //if internet connection established
                        //reload the travel advisories data if any exists from the server
                        travelAdvisoryListViewModel.onViewCreated(feature)
                    }
                }
            }
        })
        // Not cancelable, so the dialog stays until the connection returns.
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
        noInternetDialog = noInternetDialogBuilder.build()
    }

    private fun setupView() {
        //assigning the ViewModel which hold observable data for the current views which observes it based on life-cycle permissions
        travelAdvisoryBinding.travelAdvisoryListViewModel = travelAdvisoryListViewModel
        //assigning the layout manager to the recycler view to dispaly into the linear vertical order list
        travelAdvisoryBinding.travelAdvisoryRecyclerView.layoutManager = linearLayoutManager

        //assigning the travel advisory adapter to the recycler view
        travelAdvisoryBinding.travelAdvisoryRecyclerView.adapter = travelAdvisoryAdapter
        //setting the feature class name on the binding
        travelAdvisoryBinding.className = feature
    }

    private fun injectDependencies() {
        val builder = DaggerActivityComponent.builder()
        val activityComponent = builder
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this)).build()
        activityComponent.inject(this)
    }

    /**
     * Pairs with the rebuild in onResume. The null check covers a pause before the first build
     * finishes.
     */
    override fun onPause() {
        super.onPause()
        if (noInternetDialog != null) {
            noInternetDialog!!.destroy()
        }
    }

    /**
     * Each click opens a new web view dialog, passing the title and the clicked url in its
     * arguments.
     */
    override fun onItemClicked(url: String) { //Display the webview when a advisory has clicked
        val fragmentAdvisory = GenericWebviewFragment()
        val bundleAdvisory = Bundle()
        bundleAdvisory.putString("title", "Advisory Details")
        bundleAdvisory.putString("url", url)
        fragmentAdvisory.arguments = bundleAdvisory
        fragmentAdvisory.show(supportFragmentManager, "advisoryWebViewFragment")
    }

    override fun onDestroy() { //sets the RecyclerView.adapter to null
        super.onDestroy()
        // Detaches the adapter from the RecyclerView after the activity is destroyed.
        travelAdvisoryBinding.travelAdvisoryRecyclerView.adapter = null
    }
}
