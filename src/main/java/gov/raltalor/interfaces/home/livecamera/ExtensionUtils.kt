package gov.raltalor.interfaces.home.livecamera

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends for one current fix, or null when there is none; a failed task is rethrown to the caller.
 */
suspend fun FusedLocationProviderClient.awaitCurrentLocation(priority: Int): Location? {
    return suspendCancellableCoroutine { cont ->
        val cts = CancellationTokenSource()

        getCurrentLocation(priority, cts.token)
            .addOnSuccessListener { location ->
                cont.resume(location) { cts.cancel() }
            }
            .addOnFailureListener { e ->
                cont.resumeWithException(e)
            }

        // If the coroutine gets cancelled, cancel the location request.
        cont.invokeOnCancellation { cts.cancel() }
    }
}
