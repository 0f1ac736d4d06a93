package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with the [GoogleMap] once it is ready.
 */
class StartMapReadyResumer(private val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    /**
     * A second onMapReady on the same continuation would throw, because a cancellable continuation
     * can be resumed only once.
     */
    override fun onMapReady(it: GoogleMap) {

        continuation.resumeWith(Result.success(it))
    }
}
