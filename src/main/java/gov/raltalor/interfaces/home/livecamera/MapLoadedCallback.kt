/*
 * Resumes a waiting coroutine with Unit when the map reports it has loaded, so a caller can
 * suspend until then.
 */
package gov.raltalor.interfaces.home.livecamera

import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MapLoadedCallback(private val continuation: Continuation<Unit>): GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        continuation.resume(Unit)
    }
}
