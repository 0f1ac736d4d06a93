/*
 * Shows the traffic camera layout and, once the activity is created, suspends until the map
 * fragment's map is ready and has finished its first load; the map is not used after that.
 */
package gov.raltalor.interfaces.camera

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import gov.raltalor.R

class CameraMapActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.traffic_camera_home_activity)
        lifecycleScope.launchWhenCreated {
           // Wait for the map to be ready, then for its first load
           val mapFragment = supportFragmentManager.findFragmentById(R.id.cameraMap) as? SupportMapFragment
           // If the fragment is missing or is not a SupportMapFragment, the as? cast gives null
           // and both awaits are skipped.
           val googleMap = mapFragment?.awaitMap()
           googleMap?.awaitMapLoad()
        }
    }

    suspend fun dasda(){
    }
}
