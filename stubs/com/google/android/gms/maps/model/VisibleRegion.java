// Stand-in for the Google Maps SDK's VisibleRegion (Google Play services is absent under Robolectric).
package com.google.android.gms.maps.model;

/** The part of the map the view shows. */
public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
