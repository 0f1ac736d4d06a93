// Stand-in for Play services' FusedLocationProviderClient (Google Play services is absent under Robolectric).
// It answers from Android's LocationManager (under Robolectric, what a run set on ShadowLocationManager):
// the newest last known location of the enabled providers, or null when there is none. Without a location
// permission the task fails with the SecurityException the LocationManager throws.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
            return new Task<>(newest, null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }

    /** The current fix is the newest one the LocationManager holds; the priority and token change nothing here. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return getLastLocation();
    }
}
