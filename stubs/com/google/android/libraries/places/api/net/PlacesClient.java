// Stand-in for the Places SDK's PlacesClient (Google Play services is absent under Robolectric).
// It answers from the place list a run handed to Places.setPlaces.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

public final class PlacesClient {
    private final Supplier<List<Place>> places;

    /** Made by Places.createClient. */
    public PlacesClient(Supplier<List<Place>> places) { this.places = places; }

    /** Places whose name or address holds the query (any case); those inside the location bias come first. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query == null ? "" : request.query.trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> inside = new ArrayList<>(), outside = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Place place : places.get()) {
                if (!holds(place.getName(), query) && !holds(place.getAddress(), query)) continue;
                (within(request.locationBias, place.getLatLng()) ? inside : outside).add(new AutocompletePrediction(place));
            }
        }
        inside.addAll(outside);
        return new Task<>(new FindAutocompletePredictionsResponse(inside), null);
    }

    /** The place with that id, holding only the fields asked for; fails when there is none. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : places.get()) {
            if (place.getId() != null && place.getId().equals(request.placeId)) {
                List<Place.Field> fields = request.placeFields;
                Place found = new Place(fields.contains(Place.Field.ID) ? place.getId() : null,
                        fields.contains(Place.Field.NAME) ? place.getName() : null,
                        fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                        fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null);
                return new Task<>(new FetchPlaceResponse(found), null);
            }
        }
        return new Task<>(null, new IllegalArgumentException("No place with id " + request.placeId));
    }

    private static boolean holds(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    private static boolean within(LocationBias bias, LatLng point) {
        if (!(bias instanceof RectangularBounds) || point == null) return false;
        LatLng sw = ((RectangularBounds) bias).getSouthwest(), ne = ((RectangularBounds) bias).getNortheast();
        return point.latitude >= sw.latitude && point.latitude <= ne.latitude
                && point.longitude >= sw.longitude && point.longitude <= ne.longitude;
    }
}
