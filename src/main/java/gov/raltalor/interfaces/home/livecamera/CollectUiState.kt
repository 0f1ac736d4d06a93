/*
 * Collects uiState into a UiCollector, suspending until the flow ends or the caller is cancelled;
 * collectFlowOne only forwards here.
 */
package gov.raltalor.interfaces.home.livecamera

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // collect(FlowCollector) is internal in coroutines 1.5
suspend fun CollectUiState(activity: MapsActivity) {
activity.mapsViewModel.uiState.collect(UiCollector(activity))
}

suspend fun collectFlowOne(activity: MapsActivity) = CollectUiState(activity)
