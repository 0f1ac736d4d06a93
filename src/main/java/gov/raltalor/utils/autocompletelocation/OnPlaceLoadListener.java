package gov.raltalor.utils.autocompletelocation;

import com.google.android.libraries.places.api.model.Place;

/**
 * Callback fired once a Place has finished loading.
 */
public interface OnPlaceLoadListener {

    /**
     * Called when the place has been loaded
     *
     * @param place the Place object loaded.
     */
    void onPlaceLoad(Place place);
}
