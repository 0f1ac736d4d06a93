/*
 * Gives typed access to the ferry legend layout, whose root LinearLayout is the only bound view.
 * inflate produces the root and calls bind. bind rejects a null view, then casts it once and uses
 * that result for both the private root and the public field.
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

public final class TrafficMapLegendWoodlandFerryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to the root; getRoot and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout trafficMapLegendWoodlandFerry;

  private TrafficMapLegendWoodlandFerryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trafficMapLegendWoodlandFerry) {
    this.rootView = rootView;
    this.trafficMapLegendWoodlandFerry = trafficMapLegendWoodlandFerry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendWoodlandFerryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendWoodlandFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_map_legend_woodland_ferry, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, so bind always receives the layout's
      // own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendWoodlandFerryBinding bind(@NonNull View rootView) {
    // This null check runs before the cast, so a null view fails with the message "rootView"
    // instead of inside the constructor call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout trafficMapLegendWoodlandFerry = (LinearLayout) rootView;

    return new TrafficMapLegendWoodlandFerryBinding((LinearLayout) rootView,
        trafficMapLegendWoodlandFerry);
  }
}
