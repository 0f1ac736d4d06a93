// Stand-in for the Google Maps SDK's CameraPosition (Google Play services is absent under Robolectric).
package com.google.android.gms.maps.model;

/** Where the camera of a GoogleMap points. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
