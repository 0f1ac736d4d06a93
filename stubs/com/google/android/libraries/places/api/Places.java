// Stand-in for the Places SDK's Places entry point (Google Play services is absent under Robolectric).
// A run hands it the places to answer from with setPlaces; clients made before or after see that list.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static volatile List<Place> places = Collections.emptyList();
    private static volatile boolean initialized;

    private Places() {}

    /** Test hook: the places every PlacesClient searches and fetches from. */
    public static void setPlaces(List<Place> list) { places = Collections.unmodifiableList(new ArrayList<>(list)); }

    public static void initialize(Context context, String apiKey) { initialized = true; }

    public static boolean isInitialized() { return initialized; }

    /** Throws unless initialize was called, as the SDK does. */
    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(() -> places);
    }
}
