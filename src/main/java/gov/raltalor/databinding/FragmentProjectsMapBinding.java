/*
 * Binds the projects-map layout: a FrameLayout root holding a MapView and a ProgressBar, both
 * exposed as final fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind finds both children by id and builds the binding, or throws naming the first one missing.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import gov.raltalor.R;

public final class FragmentProjectsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progress;

  private FragmentProjectsMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params.
    // When attachToParent is true the root is added here by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_projects_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mapView is looked up before progress, so if both are absent the error names the map view's
      // id.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new FragmentProjectsMapBinding((FrameLayout) rootView, mapView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
