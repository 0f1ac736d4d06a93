/*
 * Keeps the live-camera screen in step with the view model by launching parallel collectors on the
 * caller's scope. One collector updates the video title and the favorite icon tint, one animates
 * the map camera, and one passes favorite-icon state to activateFavoriteMenuItem, alongside
 * collectFlowOne and collectFlowTwo. Because onStartVideoCameras wraps everything in
 * coroutineScope, it suspends until every collector ends, so they stop when the caller is
 * cancelled.
 */
package gov.raltalor.interfaces.home.livecamera

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.ktx.awaitMap
import gov.raltalor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private fun MapsActivity.observeLiveCamera(lifecycleScope: CoroutineScope)
{
    println("MAPSACTIVITY - THREAD BEFROE REPEAT ON LIFECYCLE on Started...." + Thread.currentThread().name)
    // Each launch returns at once, so the collectors run side by side instead of the first
    // blocking the rest.
    lifecycleScope.launch {
        collectFlowOne(this@observeLiveCamera)
    }

    lifecycleScope.launch {
        collectFlowTwo(this@observeLiveCamera)
    }

    lifecycleScope.launch {
        mapsViewModel.uiMarkerClick.collect {
            // Null emissions are ignored, so the title and tint keep their last values.
            it?.let {
                binding.root.findViewById<AppCompatTextView>(R.id.liveVideoTitle).text =it.title

                var state =  mapsViewModel.checkIfCameraInprefs(it.title)

                // Tint the favorite icon depending on whether the camera is saved in the preferences.
                if(state!!)
                {
                    tintMenuIcon(context, null, binding.root.findViewById(R.id.favLiveVideoCamera), R.color.holo_orange_dark)
                }
                else{
                    tintMenuIcon(context, null, binding.root.findViewById(R.id.favLiveVideoCamera), R.color.white)
                }
            }
        }
    }

    lifecycleScope.launch {
        mapsViewModel.uiMarkerCamera.collect {
            it?.let {
                // awaitMap suspends until the fragment's map exists, and the animation then runs
                // over 2000 ms; both callbacks only log.
                val googleMapCamera = mapFragment.let { mapFragment -> mapFragment.awaitMap() }
                googleMapCamera.animateCamera(it, 2000, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        Log.d("MAPSACTIVITY", "ON MARKER CLICK CAMERAUPDATEFINSIHED")
                    }

                    override fun onCancel() {
                        Log.d("MAPSACTIVITY", "ON MARKER CLICK CAMERAUPDATECANCELLED")
                    }

                })

            }
        }
    }

    lifecycleScope.launch {
        mapsViewModel.uiFavCameraIconState.collect {
            it?.let {
                activateFavoriteMenuItem(it)
            }

        }

    }

    // Printed right after the launches, long before any collector finishes.
    println("MAPSACTIVITY - OUTSIDE COLLECT")
}

/** Runs the collectors as children of the caller, so they pause and stop with it. */
suspend fun onStartVideoCameras(activity: MapsActivity) = coroutineScope { activity.observeLiveCamera(this) }
