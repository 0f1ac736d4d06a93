/*
 * Once the typed text reaches the view's threshold, the adapter's filter runs. It blocks its
 * worker thread on a Places predictions query built from the text, the country and the location
 * bias. It then publishes the list into the adapter and to the OnSearchListener. A click on a
 * drop-down row goes through onPredictionChosen, which first tells the
 * AutocompleteLocationListener and then, if a OnPlaceLoadListener is set, fetches the place
 * asynchronously. Country, bias and place fields are read each time a request is built, so setting
 * them affects only later requests.
 */
package gov.raltalor.utils.autocompletelocation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.jesualex.autocompletelocation.AutocompleteLocationListener;

import gov.raltalor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Location field whose drop-down lists the Places predictions for the typed text. Choosing one
 * puts its full text in the field, tells the AutocompleteLocationListener and, when a
 * OnPlaceLoadListener is set, loads the place with the chosen place fields.
 */
public class AutocompleteLocation extends AppCompatAutoCompleteTextView {

    private final PlacesClient placesClient;
    private final PredictionAdapter adapter;
    private String country;
    private LocationBias locationBias;
    /**
     * These are the default fields fetched for a chosen place. setPlaceFields replaces the whole
     * list, so a field left out of the new list is not loaded.
     */
    private List<Place.Field> placeFields =
            Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
    private AutocompleteLocationListener autocompleteLocationListener;
    private OnSearchListener onSearchListener;
    private OnPlaceLoadListener placeListener;

    public AutocompleteLocation(Context context) {
        this(context, null);
    }

    public AutocompleteLocation(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public AutocompleteLocation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Places must be initialized once before any client is made
        if (!Places.isInitialized()) {
            // Only the first view created in the process initializes Places; later views reuse
            // that setup and its key.
            Places.initialize(context.getApplicationContext(), context.getString(R.string.google_places_key));
        }
        placesClient = Places.createClient(context);
        adapter = new PredictionAdapter(context);
        setAdapter(adapter);
        // The position indexes the adapter's current list, which is the list publishResults last
        // filled in.
        setOnItemClickListener((parent, view, position, id) -> onPredictionChosen(adapter.getItem(position)));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // onTextClear is sent only when the field becomes empty and a listener is set;
                // deleting part of the text sends nothing.
                if (s.length() == 0 && autocompleteLocationListener != null) {
                    autocompleteLocationListener.onTextClear();
                }
            }
        });
    }

    public void setAutoCompleteTextListener(AutocompleteLocationListener listener) {
        autocompleteLocationListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        onSearchListener = listener;
    }

    public void setPlaceListener(OnPlaceLoadListener listener) {
        placeListener = listener;
    }

    /**
     * The value is read each time a query is built, so it applies from the next filtering on.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setLocationBias(LocationBias locationBias) {
        this.locationBias = locationBias;
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    /**
     * The AutocompleteLocationListener is told before the place fetch starts. The fetch result
     * reaches placeListener later, through the success listener. A failed fetch calls nothing.
     */
    private void onPredictionChosen(AutocompletePrediction prediction) {
        if (autocompleteLocationListener != null) {
            autocompleteLocationListener.onItemSelected(prediction);
        }
        if (placeListener != null) {
            placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.getPlaceId(), placeFields))
                    .addOnSuccessListener(response -> placeListener.onPlaceLoad(response.getPlace()));
        }
    }

    /**
     * Its filter asks Places for the predictions of the typed text (on the filter's own thread).
     */
    private class PredictionAdapter extends ArrayAdapter<AutocompletePrediction> {

        PredictionAdapter(Context context) {
            // simple_dropdown_item_1line rows are single TextViews, which getView casts and fills
            // with the full text.
            super(context, android.R.layout.simple_dropdown_item_1line);
        }

        private final Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint gives empty results with a count of 0; publishResults then
                // empties the list.
                if (constraint == null) {
                    return results;
                }
                // The country and the bias are read from the view's fields at this moment, null
                // included.
                FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                        .setQuery(constraint.toString())
                        .setCountry(country)
                        .setLocationBias(locationBias)
                        .build();
                try {
                    // Tasks.await blocks this filtering thread until Places answers. It must not
                    // run on the main thread, where await throws.
                    List<AutocompletePrediction> predictions =
                            Tasks.await(placesClient.findAutocompletePredictions(request)).getAutocompletePredictions();
                    results.values = predictions;
                    results.count = predictions.size();
                } catch (Exception e) {
                    // No predictions when Places can't answer
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values, from a null constraint or a failed query, become an empty list.
                // clear() therefore runs on every publish, and old predictions disappear.
                List<AutocompletePrediction> predictions = results.values == null
                        ? new ArrayList<>() : (List<AutocompletePrediction>) results.values;
                clear();
                addAll(predictions);
                // The search listener hears every result published for a non-null constraint,
                // empty results included.
                if (onSearchListener != null && constraint != null) {
                    onSearchListener.onSearch(constraint.toString(), predictions);
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // AutoCompleteTextView writes this string into the field when a row is chosen. The
                // null argument asks for the text without highlight spans.
                return ((AutocompletePrediction) resultValue).getFullText(null).toString();
            }
        };

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            // Shows the full prediction text instead of the ArrayAdapter default, which would be
            // the prediction's toString().
            view.setText(getItem(position).getFullText(null));
            return view;
        }

        @NonNull
        @Override
        public Filter getFilter() {
            // The same Filter instance is returned on every call.
            return filter;
        }
    }
}
