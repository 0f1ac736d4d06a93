package gov.raltalor.utils.autocompletelocation;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

/**
 * Callback receiving the query together with the predictions found for it.
 */
public interface OnSearchListener {

    /**
     * Called when search is finished
     * @param query user query
     * @param autocompletePredictions the autocomplete predictions.
     */
    void onSearch(String query, List<AutocompletePrediction> autocompletePredictions);
}
