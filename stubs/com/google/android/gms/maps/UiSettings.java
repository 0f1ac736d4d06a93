// Stand-in for the Google Maps SDK's UiSettings (Google Play services is absent under Robolectric).
package com.google.android.gms.maps;

/** Switches of a GoogleMap's controls and gestures; kept only (nothing is drawn). */
public final class UiSettings {
    private boolean scrollGesturesEnabled = true;
    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {}

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
}
