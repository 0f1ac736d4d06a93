// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (Google Play services is absent under Robolectric).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.LocationBias;

public final class FindAutocompletePredictionsRequest {
    final String query;
    final LocationBias locationBias;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        locationBias = builder.locationBias;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query;
        private LocationBias locationBias;

        public Builder setQuery(String query) { this.query = query; return this; }

        public Builder setLocationBias(LocationBias locationBias) { this.locationBias = locationBias; return this; }

        /** Accepted and not applied: the stand-in's places carry no country. */
        public Builder setCountry(String country) { return this; }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
