/*
 * Wraps a map marker so it can be configured before a map exists: setters write into pending
 * MarkerOptions until setMap turns them into a real Marker, after which setters go straight to
 * that Marker. remove takes the marker off the map and clears both, so later setters and setMap
 * find nothing to act on. The keep-on-top flag is only stored and read back.
 */
package gov.raltalor.interfaces.travelmap.wrappers

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Google Maps Marker wrapper
 */
class GoogleMapsMarkerWrapper {
    private val LOG_TAG = "GoogleMapsMarkerWrapper"

    var marker: Marker? = null
        private set

    /**
     * Non-null only from construction until the first setMap or remove; its presence is what lets
     * setMap create the marker exactly once.
     */
    private var markerOptions: MarkerOptions? = null

    private var keepOnTopEnabled: Boolean = false

    /**
     * Detects whether marker was removed
     * The Marker will not be re-enabled later
     */
    var isRemoved: Boolean = false
        private set

    /**
     * Holds the options until a map is set
     */
    constructor(markerOptions: MarkerOptions) {
        this.markerOptions = markerOptions
    }

    /**
     * Creates the marker and adds it to the given map
     */
    constructor(markerOptions: MarkerOptions, googleMap: GoogleMap) : this(markerOptions) {
        setMap(googleMap)
    }

    constructor(
        markerOptions: MarkerOptions,
        keepOnTopEnabled: Boolean,
        googleMap: GoogleMap
    ) : this(markerOptions, googleMap) {
        this.keepOnTopEnabled = keepOnTopEnabled
    }

    fun setMap(googleMap: GoogleMap) {
        markerOptions?.let { markerOptions ->
            marker = googleMap.addMarker(markerOptions)
            // Clearing the options makes repeated setMap calls no-ops, so one wrapper never adds a
            // second marker.
            this.markerOptions = null
        }
    }

    fun remove() {
        isRemoved = true
        markerOptions = null
        marker?.let {
            // Only the Marker itself can be taken off the map
            it.remove()
            marker = null
        }
    }

    fun setAnchor(x: Float, y: Float) {
        marker?.setAnchor(x, y) ?: markerOptions?.anchor(x, y)
    }

    fun setIcon(icon: BitmapDescriptor?) {
        val marker = marker
        // A null icon is never passed to a live marker; it falls through to the options, which are
        // already null once the marker exists.
        if (marker != null && icon != null) marker.setIcon(icon) else markerOptions?.icon(icon)
    }

    fun getPosition(): LatLng? {
        return marker?.position ?: markerOptions?.position
    }

    fun setPosition(latLng: LatLng) {
        marker?.let { it.position = latLng } ?: markerOptions?.position(latLng)
    }

    fun setVisible(visible: Boolean) {
        marker?.let { it.isVisible = visible } ?: markerOptions?.visible(visible)
    }

    fun keepOnTop(): Boolean {
        return keepOnTopEnabled
    }
}
