package gov.raltalor.interfaces.travelmap.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.data.geojson.GeoJsonLayer
import gov.raltalor.R
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.sharedviewmodel.MapLayerViewModel
import org.imaginativeworld.oopsnointernet.NoInternetDialog
import org.json.JSONObject

abstract class BaseMapFragment : SupportMapFragment(), MapLayerCollection.MapLayerCollectionListener,
    OnMapLoadedCallback, OnCameraIdleListener, OnMapClickListener,
    OnInfoWindowClickListener{

    private var googleMap: GoogleMap? = null
    private var m_mapLayerCollection: MapLayerCollection? = null
    private var mapLayerViewModel: MapLayerViewModel? = null
    private var noInternetDialog: NoInternetDialog? = null
    private var xmlResourceId: Int? = null
    private var featureId: String = "mapLayer"



    /**
     * Reuses the existing collection when there is one. Otherwise it fetches the shared instance
     * and registers this fragment as a listener before building, so the listener is added once per
     * fetch. xmlResourceId must be set before this is called, or the !! throws.
     */
    fun refreshSelectedLayers() {

        if(m_mapLayerCollection !=null){
            m_mapLayerCollection!!.constructLayersList(xmlResourceId!!, featureId)
        }
        else{
            m_mapLayerCollection = MapLayerCollection.getSharedInstance(
                activity as Context
            );
            m_mapLayerCollection!!.addModelChangeListener(this)

            //call to populate preferences from preferences xml
            m_mapLayerCollection!!.constructLayersList(xmlResourceId!!, featureId)

        }

    }


    private fun addGeoJsonLayer(geoJsonObject: JSONObject) {
    }

    abstract fun addFeatureCollectionToMap(geoJsonObject: JSONObject): GeoJsonLayer

    abstract fun animateToLocation(googleMap: GoogleMap,zoomlevel : Int);

    abstract fun getMapLayerCollection(): MapLayerCollection

    /** Called when the user clicks a marker.  */
    fun onMarkerClick(marker: Marker): Boolean {

        Log.i("MapManagerFragment", "====onMarkerClick====");
        // Returning false keeps the map's default marker handling: the camera centers on the
        // marker and its info window opens.
        return false;
    }

    override fun onMapLoaded() {
        Log.i("MapManagerFragment", "====onMapLoaded====")
    }

    override fun onMapClick(location: LatLng) {
        Log.i("MapManagerFragment", "====onMapClick====")
    }


    override fun onCameraIdle() {

        Log.i("MapManagerFragment", "==== onCameraIdle ====")

    }

    override fun onInfoWindowClick(marker: Marker) {
    }

    override fun onPause() {
        super.onPause()

        noInternetDialog?.destroy()

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onPause======")

    }
    fun onAttach(activity: AppCompatActivity) {
        super.onAttach(activity)
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onAttach======")
    }

    override fun onStart() {
        super.onStart()

        // The map arrives asynchronously, so googleMap stays null until this callback runs. The
        // null-safe use in onDestroyView covers that case.
        getMapAsync { googleMap: GoogleMap ->
            this.googleMap = googleMap
            googleMap?.apply {
                setOnMarkerClickListener{
                        marker: Marker -> onMarkerClick(marker)
                }
            }
        }
        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onStart======")
    }



    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onResume======")
    }


    override fun onDestroyView() {
        super.onDestroyView()

        googleMap?.apply {

            // Clearing the callback stops the map from calling back into this fragment after its
            // view is gone.
            setOnMapLoadedCallback(null)

        }

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onDestroyView======")
    }

    override fun onStop() {
        super.onStop()
        // State is saved before disposables are cleared and the shared collection is released.
        // Nulling the field makes the next refreshSelectedLayers fetch the instance again and
        // re-register the listener.
        saveStateToPreferences()
        mapLayerViewModel?.clearAllDisposibles()
        MapLayerCollection.cleanupSharedInstance()
        m_mapLayerCollection = null

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onStop======")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also called in onStop, so a normal teardown releases the shared instance twice.
        MapLayerCollection.cleanupSharedInstance()

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onDestroy======");
    }

    abstract fun saveStateToPreferences()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Log.i("MapManagerFragment", "====INSIDE MapManagerFragment onSaveInstanceState======");

    }

    inner class CustomInfoWindowAdapter : InfoWindowAdapter {

        /**
         * Inflated once per adapter and reused, so each marker overwrites the same view's title
         * and snippet.
         */
        private val contents: View = layoutInflater.inflate(R.layout.hydrology_info_window, null)

        /**
         * Returning null keeps the default window frame and fills it from getInfoContents.
         */
        override fun getInfoWindow(marker: Marker): View? {
            return null
        }

        override fun getInfoContents(marker: Marker): View {
            contents.findViewById<TextView>(R.id.hydrology_rd_tv_title).text = marker.title
            contents.findViewById<TextView>(R.id.hydrology_rd_tv).text = marker.snippet
            return contents
        }

    }
}
