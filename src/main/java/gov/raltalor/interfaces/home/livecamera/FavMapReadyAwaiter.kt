/*
 * Resumes the coroutine suspended in FavCollector's Success branch with the GoogleMap once
 * getMapAsync reports the map ready.
 */
package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FavMapReadyAwaiter(private val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        continuation.resume(googleMap)
    }
}
