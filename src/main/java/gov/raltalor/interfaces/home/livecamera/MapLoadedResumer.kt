package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation

/**
 * Resumes the waiting coroutine once the map has finished loading.
 */
class MapLoadedResumer(private val continuation: Continuation<Unit>) : GoogleMap.OnMapLoadedCallback {
    /**
     * Call this at most once per continuation, because a continuation accepts only one resume.
     */
    override fun onMapLoaded() {
        continuation.resumeWith(Result.success(Unit))
    }
}
