/*
 * Binds a layout with no required child views, so the binding holds only its ConstraintLayout
 * root, which inflate creates and bind wraps.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gov.raltalor.R;

public final class TrafficCameraHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TrafficCameraHomeActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficCameraHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficCameraHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that parent only supplies layout params; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.traffic_camera_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficCameraHomeActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root; without it
    // the cast below would pass null and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrafficCameraHomeActivityBinding((ConstraintLayout) rootView);
  }
}
