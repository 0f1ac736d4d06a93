package gov.raltalor.interfaces.home.livecamera

/**
 * Suspends while the favourite flow emits, passing each value to FavCollector.
 */
suspend fun CollectFavCameraState(activity: MapsActivity) {
activity.mapsViewModel.uiFavCameraState.collect(FavCollector(activity))
}
