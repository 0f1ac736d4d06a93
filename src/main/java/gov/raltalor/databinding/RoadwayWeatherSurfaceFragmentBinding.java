/*
 * Binds the roadway_weather_surface_fragment layout: two TextViews and a RecyclerView under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, and bind can also wrap
 * an existing tree. bind throws on the first view it cannot find, so every field of a returned
 * binding is set.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RoadwayWeatherSurfaceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadweatherSurfaceLocation;

  @NonNull
  public final TextView roadweatherSurfaceNotAvailable;

  /**
   * The lookup result is cast to RecyclerView when it is assigned, so a view of another type under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView roadweatherSurfaceReadingList;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private RoadwayWeatherSurfaceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadweatherSurfaceLocation,
      @NonNull TextView roadweatherSurfaceNotAvailable,
      @NonNull RecyclerView roadweatherSurfaceReadingList) {
    this.rootView = rootView;
    this.roadweatherSurfaceLocation = roadweatherSurfaceLocation;
    this.roadweatherSurfaceNotAvailable = roadweatherSurfaceNotAvailable;
    this.roadweatherSurfaceReadingList = roadweatherSurfaceReadingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadwayWeatherSurfaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadwayWeatherSurfaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root that bind needs. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.roadway_weather_surface_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadwayWeatherSurfaceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's id. For
    // example, if only the reading list is absent, the message names
    // roadweather_surface_reading_list.
    missingId: {
      id = R.id.roadweather_surface_location;
      TextView roadweatherSurfaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceLocation == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_not_available;
      TextView roadweatherSurfaceNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceNotAvailable == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_reading_list;
      RecyclerView roadweatherSurfaceReadingList = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceReadingList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RoadwayWeatherSurfaceFragmentBinding((LinearLayout) rootView,
          roadweatherSurfaceLocation, roadweatherSurfaceNotAvailable, roadweatherSurfaceReadingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
