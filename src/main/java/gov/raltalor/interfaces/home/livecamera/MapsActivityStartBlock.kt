package gov.raltalor.interfaces.home.livecamera

import kotlinx.coroutines.CoroutineScope

internal class MapsActivityStartBlock  : suspend CoroutineScope.() -> Unit {
    /**
     * No-op coroutine block. Invoking it has no effect.
     */
    override suspend fun invoke(coScope: CoroutineScope) {
        // Nothing to do here.
    }
}
