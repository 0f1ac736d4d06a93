/*
 * Binds the legend layout to a typed holder whose single public view is the layout's own root
 * LinearLayout. The two inflate overloads both inflate the layout and end in bind; a caller with
 * an already inflated view can call bind directly. Either way, getRoot returns that same root for
 * placing on screen.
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

public final class TrafficMapLegendWazeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout trafficMapLegendWaze;

  private TrafficMapLegendWazeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trafficMapLegendWaze) {
    this.rootView = rootView;
    this.trafficMapLegendWaze = trafficMapLegendWaze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendWazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendWazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root while false keeps it
    // detached; attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.traffic_map_legend_waze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendWazeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is caught here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout trafficMapLegendWaze = (LinearLayout) rootView;

    return new TrafficMapLegendWazeBinding((LinearLayout) rootView, trafficMapLegendWaze);
  }
}
