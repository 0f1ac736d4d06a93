// Stand-in for the Google Maps SDK's Projection (Google Play services is absent under Robolectric).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

/** The map's visible region at the time GoogleMap.getProjection() was called. */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) { this.visibleRegion = visibleRegion; }

    public VisibleRegion getVisibleRegion() { return visibleRegion; }
}
