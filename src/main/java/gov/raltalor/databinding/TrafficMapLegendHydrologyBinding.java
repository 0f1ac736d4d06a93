/*
 * Wraps the traffic_map_legend_hydrology layout, whose root is a LinearLayout with no required
 * children. The inflate overloads create the tree and pass the root to bind, which only rejects
 * null, casts the root and stores it both as the root and as trafficMapLegendHydrology.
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

public final class TrafficMapLegendHydrologyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no child views are looked up for this layout.
   */
  @NonNull
  public final LinearLayout trafficMapLegendHydrology;

  private TrafficMapLegendHydrologyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trafficMapLegendHydrology) {
    this.rootView = rootView;
    this.trafficMapLegendHydrology = trafficMapLegendHydrology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendHydrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendHydrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.traffic_map_legend_hydrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendHydrologyBinding bind(@NonNull View rootView) {
    // The only rejection bind performs, since there are no required child ids to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the root is not a LinearLayout.
    LinearLayout trafficMapLegendHydrology = (LinearLayout) rootView;

    return new TrafficMapLegendHydrologyBinding((LinearLayout) rootView, trafficMapLegendHydrology);
  }
}
