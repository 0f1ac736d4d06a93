// Stand-in for maps-ktx's awaitMap / awaitMapLoad (Google Play services is absent under Robolectric).
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the fragment's map is ready. */
suspend fun SupportMapFragment.awaitMap(): GoogleMap =
    suspendCancellableCoroutine { continuation -> getMapAsync { continuation.resume(it) } }

/** Suspends until the map has loaded (sets the map-loaded callback). */
suspend fun GoogleMap.awaitMapLoad(): Unit =
    suspendCancellableCoroutine { continuation -> setOnMapLoadedCallback { continuation.resume(Unit) } }

/** The name MapsActivity calls awaitMapLoad by. */
suspend fun GoogleMap.awaitMapLoaded() = awaitMapLoad()
