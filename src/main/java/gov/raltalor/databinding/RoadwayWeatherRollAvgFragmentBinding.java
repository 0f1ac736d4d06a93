/*
 * Binds the roadway_weather_roll_avg_fragment layout: nine TextViews and a ScrollView found under
 * a LinearLayout root, plus the root itself as trafficWeatherTab2. inflate creates the layout and
 * hands its root to bind, which can also be called directly on an already-inflated tree. bind
 * checks every child in a fixed order and throws on the first absent one. Because of that, a
 * constructed binding never holds a null field.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RoadwayWeatherRollAvgFragmentBinding implements ViewBinding {
  /**
   * This holds the same object as trafficWeatherTab2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadwayRollAvgAirTemp;

  @NonNull
  public final TextView roadwayRollAvgDewTemp;

  @NonNull
  public final TextView roadwayRollAvgLocation;

  @NonNull
  public final TextView roadwayRollAvgNotAvailable;

  @NonNull
  public final TextView roadwayRollAvgRelativeHumidity;

  /**
   * This is the only non-TextView child. The lookup result is cast to ScrollView when it is
   * assigned, so a view of another type under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView roadwayRollAvgScroll;

  @NonNull
  public final TextView roadwayRollAvgTimestamp;

  @NonNull
  public final TextView roadwayRollAvgVisibility;

  @NonNull
  public final TextView roadwayRollAvgWindGust;

  @NonNull
  public final TextView roadwayRollAvgWindSpeed;

  /**
   * This field is not found by lookup. bind sets it to the root itself, so it and getRoot always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout trafficWeatherTab2;

  /**
   * Only bind calls this, after all ten child lookups have succeeded.
   */
  private RoadwayWeatherRollAvgFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadwayRollAvgAirTemp, @NonNull TextView roadwayRollAvgDewTemp,
      @NonNull TextView roadwayRollAvgLocation, @NonNull TextView roadwayRollAvgNotAvailable,
      @NonNull TextView roadwayRollAvgRelativeHumidity, @NonNull ScrollView roadwayRollAvgScroll,
      @NonNull TextView roadwayRollAvgTimestamp, @NonNull TextView roadwayRollAvgVisibility,
      @NonNull TextView roadwayRollAvgWindGust, @NonNull TextView roadwayRollAvgWindSpeed,
      @NonNull LinearLayout trafficWeatherTab2) {
    this.rootView = rootView;
    this.roadwayRollAvgAirTemp = roadwayRollAvgAirTemp;
    this.roadwayRollAvgDewTemp = roadwayRollAvgDewTemp;
    this.roadwayRollAvgLocation = roadwayRollAvgLocation;
    this.roadwayRollAvgNotAvailable = roadwayRollAvgNotAvailable;
    this.roadwayRollAvgRelativeHumidity = roadwayRollAvgRelativeHumidity;
    this.roadwayRollAvgScroll = roadwayRollAvgScroll;
    this.roadwayRollAvgTimestamp = roadwayRollAvgTimestamp;
    this.roadwayRollAvgVisibility = roadwayRollAvgVisibility;
    this.roadwayRollAvgWindGust = roadwayRollAvgWindGust;
    this.roadwayRollAvgWindSpeed = roadwayRollAvgWindSpeed;
    this.trafficWeatherTab2 = trafficWeatherTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadwayWeatherRollAvgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_* attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadwayWeatherRollAvgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root that bind expects, while a
    // parent, if given, still supplies layout params. A true attachToParent requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.roadway_weather_roll_avg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadwayWeatherRollAvgFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, and a break skips the remaining checks, so the
    // exception names the first missing view. For example, if location and wind gust are both
    // absent, only roadway_roll_avg_location is reported.
    missingId: {
      id = R.id.roadway_roll_avg_air_temp;
      TextView roadwayRollAvgAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgAirTemp == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_dew_temp;
      TextView roadwayRollAvgDewTemp = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgDewTemp == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_location;
      TextView roadwayRollAvgLocation = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgLocation == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_not_available;
      TextView roadwayRollAvgNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgNotAvailable == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_relative_humidity;
      TextView roadwayRollAvgRelativeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgRelativeHumidity == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_scroll;
      ScrollView roadwayRollAvgScroll = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgScroll == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_timestamp;
      TextView roadwayRollAvgTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgTimestamp == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_visibility;
      TextView roadwayRollAvgVisibility = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgVisibility == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_wind_gust;
      TextView roadwayRollAvgWindGust = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgWindGust == null) {
        break missingId;
      }

      id = R.id.roadway_roll_avg_wind_speed;
      TextView roadwayRollAvgWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (roadwayRollAvgWindSpeed == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast. This cast
      // and the one in the constructor call throw ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout trafficWeatherTab2 = (LinearLayout) rootView;

      return new RoadwayWeatherRollAvgFragmentBinding((LinearLayout) rootView,
          roadwayRollAvgAirTemp, roadwayRollAvgDewTemp, roadwayRollAvgLocation,
          roadwayRollAvgNotAvailable, roadwayRollAvgRelativeHumidity, roadwayRollAvgScroll,
          roadwayRollAvgTimestamp, roadwayRollAvgVisibility, roadwayRollAvgWindGust,
          roadwayRollAvgWindSpeed, trafficWeatherTab2);
    }
    // The id left by the failed step is turned into its package:type/name form, which the message
    // then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
