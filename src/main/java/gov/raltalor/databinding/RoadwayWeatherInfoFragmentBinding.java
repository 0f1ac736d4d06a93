/*
 * Binds the roadway_weather_info_fragment layout: eighteen child views (fourteen TextViews, three
 * TableRows and a ScrollView) under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, and bind can also be called on an existing tree. bind checks the children in a
 * fixed order and throws on the first one it cannot find, so an instance exists only when every
 * view was found. The root is exposed twice, through getRoot and through trafficWeatherTab1.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RoadwayWeatherInfoFragmentBinding implements ViewBinding {
  /**
   * This is the same object as trafficWeatherTab1, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadweatherAirTemp;

  @NonNull
  public final TextView roadweatherDewTemp;

  @NonNull
  public final TextView roadweatherHeatIndex;

  /**
   * Typed as TableRow, unlike the value TextViews around it. The lookup result is cast to the
   * field's type when it is assigned, so a view of another type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TableRow roadweatherHeatIndexRow;

  @NonNull
  public final TextView roadweatherLocation;

  @NonNull
  public final TextView roadweatherNotAvailable;

  @NonNull
  public final TextView roadweatherPrecipitation;

  @NonNull
  public final TextView roadweatherPrecipitationType;

  @NonNull
  public final TextView roadweatherRelativeHumidity;

  /**
   * If the layout holds a view of another type under this id, bind throws ClassCastException when
   * it assigns the lookup result.
   */
  @NonNull
  public final ScrollView roadweatherScroll;

  @NonNull
  public final TextView roadweatherTimestamp;

  @NonNull
  public final TextView roadweatherVisibility;

  @NonNull
  public final TextView roadweatherWindChill;

  /**
   * This row and roadweatherDirectionRow are also TableRows, and the same type check applies to
   * them.
   */
  @NonNull
  public final TableRow roadweatherWindChillRow;

  @NonNull
  public final TextView roadweatherWindDirection;

  @NonNull
  public final TableRow roadweatherWindDirectionRow;

  @NonNull
  public final TextView roadweatherWindGust;

  @NonNull
  public final TextView roadweatherWindSpeed;

  /**
   * This field is not filled by an id lookup. bind assigns it the root view itself, so it and
   * rootView always refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout trafficWeatherTab1;

  /**
   * Only bind calls this, and only after all eighteen lookups have returned non-null views.
   */
  private RoadwayWeatherInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadweatherAirTemp, @NonNull TextView roadweatherDewTemp,
      @NonNull TextView roadweatherHeatIndex, @NonNull TableRow roadweatherHeatIndexRow,
      @NonNull TextView roadweatherLocation, @NonNull TextView roadweatherNotAvailable,
      @NonNull TextView roadweatherPrecipitation, @NonNull TextView roadweatherPrecipitationType,
      @NonNull TextView roadweatherRelativeHumidity, @NonNull ScrollView roadweatherScroll,
      @NonNull TextView roadweatherTimestamp, @NonNull TextView roadweatherVisibility,
      @NonNull TextView roadweatherWindChill, @NonNull TableRow roadweatherWindChillRow,
      @NonNull TextView roadweatherWindDirection, @NonNull TableRow roadweatherWindDirectionRow,
      @NonNull TextView roadweatherWindGust, @NonNull TextView roadweatherWindSpeed,
      @NonNull LinearLayout trafficWeatherTab1) {
    this.rootView = rootView;
    this.roadweatherAirTemp = roadweatherAirTemp;
    this.roadweatherDewTemp = roadweatherDewTemp;
    this.roadweatherHeatIndex = roadweatherHeatIndex;
    this.roadweatherHeatIndexRow = roadweatherHeatIndexRow;
    this.roadweatherLocation = roadweatherLocation;
    this.roadweatherNotAvailable = roadweatherNotAvailable;
    this.roadweatherPrecipitation = roadweatherPrecipitation;
    this.roadweatherPrecipitationType = roadweatherPrecipitationType;
    this.roadweatherRelativeHumidity = roadweatherRelativeHumidity;
    this.roadweatherScroll = roadweatherScroll;
    this.roadweatherTimestamp = roadweatherTimestamp;
    this.roadweatherVisibility = roadweatherVisibility;
    this.roadweatherWindChill = roadweatherWindChill;
    this.roadweatherWindChillRow = roadweatherWindChillRow;
    this.roadweatherWindDirection = roadweatherWindDirection;
    this.roadweatherWindDirectionRow = roadweatherWindDirectionRow;
    this.roadweatherWindGust = roadweatherWindGust;
    this.roadweatherWindSpeed = roadweatherWindSpeed;
    this.trafficWeatherTab1 = trafficWeatherTab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadwayWeatherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not applied, because no
    // parent exists to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadwayWeatherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root, which bind needs, while the
    // parent can still supply layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.roadway_weather_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadwayWeatherInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so the error names the first view
    // missing in this order. For example, if both the heat index text and the wind speed text are
    // absent, only roadweather_heat_index is reported, because the checks stop there.
    missingId: {
      id = R.id.roadweather_air_temp;
      TextView roadweatherAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherAirTemp == null) {
        break missingId;
      }

      id = R.id.roadweather_dew_temp;
      TextView roadweatherDewTemp = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherDewTemp == null) {
        break missingId;
      }

      id = R.id.roadweather_heat_index;
      TextView roadweatherHeatIndex = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherHeatIndex == null) {
        break missingId;
      }

      id = R.id.roadweather_heat_index_row;
      TableRow roadweatherHeatIndexRow = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherHeatIndexRow == null) {
        break missingId;
      }

      id = R.id.roadweather_location;
      TextView roadweatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherLocation == null) {
        break missingId;
      }

      id = R.id.roadweather_not_available;
      TextView roadweatherNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherNotAvailable == null) {
        break missingId;
      }

      id = R.id.roadweather_precipitation;
      TextView roadweatherPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherPrecipitation == null) {
        break missingId;
      }

      id = R.id.roadweather_precipitation_type;
      TextView roadweatherPrecipitationType = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherPrecipitationType == null) {
        break missingId;
      }

      id = R.id.roadweather_relative_humidity;
      TextView roadweatherRelativeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherRelativeHumidity == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so views nested inside other containers are
      // found as long as they sit somewhere under the root.
      id = R.id.roadweather_scroll;
      ScrollView roadweatherScroll = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherScroll == null) {
        break missingId;
      }

      id = R.id.roadweather_timestamp;
      TextView roadweatherTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherTimestamp == null) {
        break missingId;
      }

      id = R.id.roadweather_visibility;
      TextView roadweatherVisibility = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherVisibility == null) {
        break missingId;
      }

      id = R.id.roadweather_wind_chill;
      TextView roadweatherWindChill = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherWindChill == null) {
        break missingId;
      }

      id = R.id.roadweather_wind_chill_row;
      TableRow roadweatherWindChillRow = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherWindChillRow == null) {
        break missingId;
      }

      id = R.id.roadweather_wind_direction;
      TextView roadweatherWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherWindDirection == null) {
        break missingId;
      }

      id = R.id.roadweather_wind_direction_row;
      TableRow roadweatherWindDirectionRow = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherWindDirectionRow == null) {
        break missingId;
      }

      id = R.id.roadweather_wind_gust;
      TextView roadweatherWindGust = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherWindGust == null) {
        break missingId;
      }

      id = R.id.roadweather_wind_speed;
      TextView roadweatherWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (roadweatherWindSpeed == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById looks only
      // under the root's children and would not match the root itself. This cast and the one in
      // the constructor call throw ClassCastException if the root is not a LinearLayout.
      LinearLayout trafficWeatherTab1 = (LinearLayout) rootView;

      return new RoadwayWeatherInfoFragmentBinding((LinearLayout) rootView, roadweatherAirTemp,
          roadweatherDewTemp, roadweatherHeatIndex, roadweatherHeatIndexRow, roadweatherLocation,
          roadweatherNotAvailable, roadweatherPrecipitation, roadweatherPrecipitationType,
          roadweatherRelativeHumidity, roadweatherScroll, roadweatherTimestamp,
          roadweatherVisibility, roadweatherWindChill, roadweatherWindChillRow,
          roadweatherWindDirection, roadweatherWindDirectionRow, roadweatherWindGust,
          roadweatherWindSpeed, trafficWeatherTab1);
    }
    // getResourceName gives the id's package:type/name form, so the message points at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
