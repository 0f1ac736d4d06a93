package gov.raltalor.interfaces.home.livecamera

/**
 * Suspends while uiState emits, with each value handled by UiCollector in turn.
 */
suspend fun CollectUiState(activity: MapsActivity) {
activity.mapsViewModel.uiState.collect(UiCollector(activity))
}
