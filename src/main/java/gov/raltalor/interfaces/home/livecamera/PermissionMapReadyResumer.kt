package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with the [GoogleMap] once it is ready.
 */
class PermissionMapReadyResumer(private val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    /**
     * Always resumes with success. If the waiting coroutine was cancelled first, the map is
     * dropped rather than delivered.
     */
    override fun onMapReady(it: GoogleMap) {
        continuation.resumeWith(Result.success(it))
    }
}
