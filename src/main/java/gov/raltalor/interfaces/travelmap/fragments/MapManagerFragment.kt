/*
 * Map fragment for the "mapLayer" feature, following the same flow as the i95 fragment. Layers are
 * built lazily into the collection from MapLayerCollection.getSharedInstance once the connectivity
 * callback set in onResume reports a connection, and the activity's layer menu item is then
 * activated. It differs in its centre point and in passing no first-time flag to
 * constructLayersList. It also sets no minimum zoom and saves state without a feature key.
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

class MapManagerFragment : BaseMapFragment() {

    companion object{
        const val TAG="FerryDetailsFragment"
        /**
         * Create instances only here, so that xmlResourceId is set before getMapLayerCollection
         * unwraps it.
         */
        fun newInstance(resourceId: Int): MapManagerFragment {
            val mapFragment = MapManagerFragment()
            mapFragment.xmlResourceId = resourceId
            mapFragment.featureId = "mapLayer"
            return mapFragment
        }
    }
    override fun getMapLayerCollection(): MapLayerCollection {

        // The null check limits fetching, listener registration and layer construction to the
        // first call. Every later call returns the cached collection.
        if (m_mapLayerCollection == null) {
            m_mapLayerCollection = MapLayerCollection.getSharedInstance(activity as Context)
            m_mapLayerCollection!!.addModelChangeListener(this)
            m_mapLayerCollection!!.constructLayersList(xmlResourceId!!, "mapLayer")
        }
        return m_mapLayerCollection!!

    }
    /**
     * Moves the camera to a fixed point at the given zoom. With a null map nothing happens, and no
     * zoom floor is set.
     */
    override fun animateToLocation(googleMap: GoogleMap?, zoomlevel: Int) {
        if (googleMap != null)
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        39.148409,
                        -75.504434,

                    ), zoomlevel.toFloat()
                )
            )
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
                    // Runs the lazy layer build and the menu activation on the main thread,
                    // whichever thread reports the connection.
                    activity.runOnUiThread {
                        getMapLayerCollection()
                        (this@MapManagerFragment.activity as TravelMapMainActivity).activateLayerMenuItem()
                    }
                }


            }


        })
        // The user cannot dismiss the dialog. The remaining calls set the texts and buttons for
        // the no-internet and airplane-mode cases.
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

        // The built dialog is stored in the inherited noInternetDialog, alongside the analytics
        // instance below.
        noInternetDialog=noInternetDialogBuilder.build()

        firebaseAnalytics=FirebaseAnalytics.getInstance(this.activity as TravelMapMainActivity)


    }
    override fun saveStateToPreferences()
    {
        // This is a no-op until the collection has been built.
        m_mapLayerCollection?.saveToPreferences(activity as Context)
    }
}
