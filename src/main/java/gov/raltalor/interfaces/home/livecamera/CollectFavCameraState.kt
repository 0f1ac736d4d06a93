/*
 * Collects uiFavCameraState into a FavCollector, suspending until the flow ends or the caller is
 * cancelled; collectFlowTwo only forwards here.
 */
package gov.raltalor.interfaces.home.livecamera

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // collect(FlowCollector) is internal in coroutines 1.5
suspend fun CollectFavCameraState(activity: MapsActivity) {
activity.mapsViewModel.uiFavCameraState.collect(FavCollector(activity))
}

suspend fun collectFlowTwo(activity: MapsActivity) = CollectFavCameraState(activity)
