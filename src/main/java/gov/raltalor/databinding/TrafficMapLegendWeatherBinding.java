/*
 * Wraps the weather legend layout in a holder whose one public field is the root LinearLayout
 * itself. inflate creates the view, optionally attaches it to a parent, and delegates to bind.
 * bind only checks for null and casts, since there are no child views to resolve.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.raltalor.R;

public final class TrafficMapLegendWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind passes one cast root to both constructor parameters.
   */
  @NonNull
  public final LinearLayout trafficMapLegendWeather;

  private TrafficMapLegendWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trafficMapLegendWeather) {
    this.rootView = rootView;
    this.trafficMapLegendWeather = trafficMapLegendWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.traffic_map_legend_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendWeatherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout trafficMapLegendWeather = (LinearLayout) rootView;

    return new TrafficMapLegendWeatherBinding((LinearLayout) rootView, trafficMapLegendWeather);
  }
}
