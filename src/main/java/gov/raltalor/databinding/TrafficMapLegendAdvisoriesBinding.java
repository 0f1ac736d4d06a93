/*
 * Wraps the traffic_map_legend_advisories layout, whose root is a LinearLayout with no required
 * children, so bind only checks for null and casts. The inflate overloads build the tree and pass
 * its root to bind. The root is exposed both through getRoot and as trafficMapLegendAdvisories.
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

public final class TrafficMapLegendAdvisoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the layout has no separate child bound here.
   */
  @NonNull
  public final LinearLayout trafficMapLegendAdvisories;

  private TrafficMapLegendAdvisoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trafficMapLegendAdvisories) {
    this.rootView = rootView;
    this.trafficMapLegendAdvisories = trafficMapLegendAdvisories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendAdvisoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendAdvisoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.traffic_map_legend_advisories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendAdvisoriesBinding bind(@NonNull View rootView) {
    // The only check bind makes. No child ids are looked up, so any LinearLayout passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    LinearLayout trafficMapLegendAdvisories = (LinearLayout) rootView;

    return new TrafficMapLegendAdvisoriesBinding((LinearLayout) rootView,
        trafficMapLegendAdvisories);
  }
}
