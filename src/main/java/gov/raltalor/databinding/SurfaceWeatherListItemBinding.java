/*
 * Holds typed references into one surface weather list item: a LinearLayout root, a TableLayout,
 * three TableRows and five TextViews, all required. The layout is created by inflate and handed to
 * bind, or an existing item view is passed to bind directly. bind finds each view by id and only
 * then builds the binding through the private constructor. A missing view aborts bind with an
 * exception naming it, so no field of a returned binding is null, and since every field is final,
 * one binding stays tied to one inflated item.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class SurfaceWeatherListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow roadweatherStausRow;

  @NonNull
  public final TextView roadweatherSubSurfaceTemp;

  @NonNull
  public final TextView roadweatherSurfaceItemLocation;

  @NonNull
  public final TableLayout roadweatherSurfaceReadings;

  @NonNull
  public final TextView roadweatherSurfaceStatus;

  @NonNull
  public final TextView roadweatherSurfaceTemp;

  @NonNull
  public final TextView roadweatherSurfaceTimestamp;

  @NonNull
  public final TableRow subSurfaceTempRow;

  @NonNull
  public final TableRow surfaceTempRow;

  private SurfaceWeatherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow roadweatherStausRow, @NonNull TextView roadweatherSubSurfaceTemp,
      @NonNull TextView roadweatherSurfaceItemLocation,
      @NonNull TableLayout roadweatherSurfaceReadings,
      @NonNull TextView roadweatherSurfaceStatus, @NonNull TextView roadweatherSurfaceTemp,
      @NonNull TextView roadweatherSurfaceTimestamp, @NonNull TableRow subSurfaceTempRow,
      @NonNull TableRow surfaceTempRow) {
    this.rootView = rootView;
    this.roadweatherStausRow = roadweatherStausRow;
    this.roadweatherSubSurfaceTemp = roadweatherSubSurfaceTemp;
    this.roadweatherSurfaceItemLocation = roadweatherSurfaceItemLocation;
    this.roadweatherSurfaceReadings = roadweatherSurfaceReadings;
    this.roadweatherSurfaceStatus = roadweatherSurfaceStatus;
    this.roadweatherSurfaceTemp = roadweatherSurfaceTemp;
    this.roadweatherSurfaceTimestamp = roadweatherSurfaceTimestamp;
    this.subSurfaceTempRow = subSurfaceTempRow;
    this.surfaceTempRow = surfaceTempRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceWeatherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceWeatherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.surface_weather_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceWeatherListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being looked up, so a break out of this block carries the
    // missing view's id to the error below.
    missingId: {
      // The order of these lookups decides what is reported: with both roadweather_staus_row and
      // surface_temp_row absent, the message names roadweather_staus_row, because the search stops
      // at the first null.
      id = R.id.roadweather_staus_row;
      TableRow roadweatherStausRow = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherStausRow == null) {
        break missingId;
      }

      id = R.id.roadweather_sub_surface_temp;
      TextView roadweatherSubSurfaceTemp = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSubSurfaceTemp == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_item_location;
      TextView roadweatherSurfaceItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceItemLocation == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_readings;
      TableLayout roadweatherSurfaceReadings = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceReadings == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_status;
      TextView roadweatherSurfaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceStatus == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_temp;
      TextView roadweatherSurfaceTemp = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceTemp == null) {
        break missingId;
      }

      id = R.id.roadweather_surface_timestamp;
      TextView roadweatherSurfaceTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherSurfaceTimestamp == null) {
        break missingId;
      }

      id = R.id.sub_surface_temp_row;
      TableRow subSurfaceTempRow = ViewBindings.findChildViewById(rootView, id);
      if (subSurfaceTempRow == null) {
        break missingId;
      }

      id = R.id.surface_temp_row;
      TableRow surfaceTempRow = ViewBindings.findChildViewById(rootView, id);
      if (surfaceTempRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; it runs only after
      // all nine lookups succeed.
      return new SurfaceWeatherListItemBinding((LinearLayout) rootView, roadweatherStausRow,
          roadweatherSubSurfaceTemp, roadweatherSurfaceItemLocation, roadweatherSurfaceReadings,
          roadweatherSurfaceStatus, roadweatherSurfaceTemp, roadweatherSurfaceTimestamp,
          subSurfaceTempRow, surfaceTempRow);
    }
    // getResourceName returns the full resource name, for example one ending in
    // ":id/roadweather_surface_temp" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
