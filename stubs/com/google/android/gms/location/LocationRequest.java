// Stand-in for Play services' LocationRequest (Google Play services is absent under Robolectric).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private LocationRequest() {}
}
