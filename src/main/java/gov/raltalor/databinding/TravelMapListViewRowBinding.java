/*
 * Gives typed access to a list row layout holding one text view under a LinearLayoutCompat root. A
 * holder comes either from inflate, which inflates the row and calls bind, or from bind on a view
 * inflated elsewhere. In both cases bind confirms the text view exists before the holder is built,
 * and getRoot returns the row root.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class TravelMapListViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by the id map_layer_rv_text; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatTextView mapLayerRvText;

  private TravelMapListViewRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mapLayerRvText) {
    this.rootView = rootView;
    this.mapLayerRvText = mapLayerRvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelMapListViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelMapListViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only gives the row layout parameters from it; with attachToParent false the
    // row stays detached.
    View root = inflater.inflate(R.layout.travel_map_list_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelMapListViewRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With a single lookup, any exit from this block means map_layer_rv_text was absent, and id
    // still holds it for the message.
    missingId: {
      id = R.id.map_layer_rv_text;
      AppCompatTextView mapLayerRvText = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerRvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after the text
      // view was already found.
      return new TravelMapListViewRowBinding((LinearLayoutCompat) rootView, mapLayerRvText);
    }
    // Reached only through the break; the id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
