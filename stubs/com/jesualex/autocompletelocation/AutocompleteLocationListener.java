// Stand-in for jesualex AutocompleteLocation (com.jesualex.android:autocompletelocation), not served
// by a reachable registry: the listener its autocomplete field calls. Java, so callers may take the
// chosen place as nullable or not.
package com.jesualex.autocompletelocation;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public interface AutocompleteLocationListener {
    void onTextClear();

    void onItemSelected(AutocompletePrediction selectedPlace);
}
