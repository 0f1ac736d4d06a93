/*
 * Map fragment for the i95 feature. It builds layers from an XML resource into the collection from
 * MapLayerCollection.getSharedInstance, centres the camera on fixed coordinates and saves layer
 * state under the "i95" key. The layers are built lazily in getMapLayerCollection. The
 * connectivity callback set in onResume calls it once a connection is reported, then calls
 * activateLayerMenuItem on the activity. onResume also configures the activity's no-internet
 * dialog builder and stores the built dialog.
 */
package gov.raltalor.interfaces.travelmap.fragments

import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics

import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity

import org.imaginativeworld.oopsnointernet.ConnectionCallback

class I95MapFragment : BaseMapFragment() {

    /*
    Property declaration
     */
    private var isFirsttime:Boolean=false

    companion object{
        const val TAG="I95MapFragment"
        /**
         * Create instances only through here, because getMapLayerCollection unwraps xmlResourceId.
         * The firsttime flag is passed on to constructLayersList.
         */
        fun newInstance(resourceId: Int,firsttime: Boolean): I95MapFragment {
            val mapFragment = I95MapFragment()
            mapFragment.xmlResourceId = resourceId
            mapFragment.featureId = "i95"
            mapFragment.isFirsttime=firsttime
            return mapFragment
        }
    }

    override fun getMapLayerCollection(): MapLayerCollection {

        // Only the first call fetches the collection, listens to it and builds the layer list.
        // Later calls, such as those from repeated connection callbacks, return the cached
        // collection.
        if (m_mapLayerCollection == null) {
            m_mapLayerCollection = MapLayerCollection.getSharedInstance(activity as Context)
            m_mapLayerCollection!!.addModelChangeListener(this)
            m_mapLayerCollection!!.constructLayersList(xmlResourceId!!, featureId, isFirsttime)
        }
        return m_mapLayerCollection!!

    }

    override fun animateToLocation(googleMap: GoogleMap?, zoomlevel: Int) {

        if (googleMap != null)
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        39.7161289,
                        -75.5513252,

                    ), zoomlevel.toFloat()
                )
            )

        // This stops the user zooming out past level 11. With a null map, both camera calls are
        // skipped.
        googleMap?.setMinZoomPreference(11.0f)
    }

    override fun onResume() {
        super.onResume()

        val activity=activity as TravelMapMainActivity
        //Let us bring the preferences to display internet error dialog
        val noInternetDialogBuilder=activity.noInternetDialogBuilder
        noInternetDialogBuilder.setConnectionCallback (object:ConnectionCallback{

            override fun hasActiveConnection(
                hasActiveConnection: Boolean
            ) {
                //Enable the map layers when internet connectivity is available
                if(hasActiveConnection){
                    // The layer build and the menu update are posted to the main thread, whichever
                    // thread delivers the callback.
                    activity.runOnUiThread {
                        getMapLayerCollection()
                        (this@I95MapFragment.activity as TravelMapMainActivity).activateLayerMenuItem()
                    }
                }


            }
        })


        // The user cannot dismiss the dialog. The texts below cover the no-internet and
        // airplane-mode cases.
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

        noInternetDialog=noInternetDialogBuilder.build()

        firebaseAnalytics=FirebaseAnalytics.getInstance(this.activity as TravelMapMainActivity)

    }

    override fun saveStateToPreferences()
    {
        // This does nothing if the collection was never built, for example when no connection was
        // ever reported.
        m_mapLayerCollection?.saveToPreferences(activity as Context,"i95")
    }

}
