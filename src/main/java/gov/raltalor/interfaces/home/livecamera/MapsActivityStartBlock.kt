package gov.raltalor.interfaces.home.livecamera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class MapsActivityStartBlock  : suspend CoroutineScope.() -> Unit {
    /**
     * No-op coroutine block. Invoking it has no effect.
     */
    override suspend fun invoke(coScope: CoroutineScope) {
        // Nothing to do here.
    }
}

/** The block MapsActivity repeats while it is at least CREATED. */
suspend fun onCreateRepeatBlock(activity: MapsActivity) = coroutineScope(MapsActivityStartBlock())
