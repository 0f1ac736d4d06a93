/*
 * Wraps the traffic_map_legend_charge_station layout, whose root is a LinearLayout with no
 * required children. Both inflate overloads build the tree and hand the root to bind, which checks
 * it for null, casts it and stores it twice: once as the root and once as
 * trafficMapLegendChargeStation.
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

public final class TrafficMapLegendChargeStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; nothing beneath the root is bound.
   */
  @NonNull
  public final LinearLayout trafficMapLegendChargeStation;

  private TrafficMapLegendChargeStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trafficMapLegendChargeStation) {
    this.rootView = rootView;
    this.trafficMapLegendChargeStation = trafficMapLegendChargeStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendChargeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendChargeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.traffic_map_legend_charge_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendChargeStationBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so a null root is the only case it rejects by itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails at this cast with ClassCastException.
    LinearLayout trafficMapLegendChargeStation = (LinearLayout) rootView;

    return new TrafficMapLegendChargeStationBinding((LinearLayout) rootView,
        trafficMapLegendChargeStation);
  }
}
