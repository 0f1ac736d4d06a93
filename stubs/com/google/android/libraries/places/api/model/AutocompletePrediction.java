// Stand-in for the Places SDK's AutocompletePrediction (Google Play services is absent under Robolectric).
// Made by PlacesClient from a Place: primary text = name, secondary text = address.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(Place place) {
        placeId = place.getId();
        primaryText = place.getName() == null ? "" : place.getName();
        secondaryText = place.getAddress() == null ? "" : place.getAddress();
    }

    public String getPlaceId() { return placeId; }

    // The style would mark the matched text on a device; nothing is drawn here.
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText);
    }
}
