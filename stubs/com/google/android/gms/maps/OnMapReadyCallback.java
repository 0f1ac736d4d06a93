// Stand-in for the Google Maps SDK's OnMapReadyCallback (Google Play services is absent under Robolectric).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
