/*
 * Resumes a suspended coroutine with the GoogleMap when getMapAsync reports it ready, so map
 * access can be awaited instead of nested in a callback.
 */
package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MapReadyAwaiter(private val continuation: CancellableContinuation<GoogleMap>): OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        continuation.resume(googleMap)
    }
}
