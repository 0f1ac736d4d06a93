/*
 * Binds the activity_maps layout to typed fields. The root is a RelativeLayout, which is also
 * exposed as bottomsheetRelativeLayout, and bind looks up a Toolbar, a LinearLayoutCompat and a
 * FloatingActionButton below it. As in the other bindings, inflate produces the root and hands it
 * to bind. bind returns a binding only when all three lookups succeed and otherwise throws, naming
 * the first missing ID.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.raltalor.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it from the root cast, with no ID lookup.
   */
  @NonNull
  public final RelativeLayout bottomsheetRelativeLayout;

  @NonNull
  public final Toolbar favCameraMapToolbar;

  @NonNull
  public final LinearLayoutCompat mapFabRoot;

  @NonNull
  public final FloatingActionButton mapLocFab;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomsheetRelativeLayout, @NonNull Toolbar favCameraMapToolbar,
      @NonNull LinearLayoutCompat mapFabRoot, @NonNull FloatingActionButton mapLocFab) {
    this.rootView = rootView;
    this.bottomsheetRelativeLayout = bottomsheetRelativeLayout;
    this.favCameraMapToolbar = favCameraMapToolbar;
    this.mapFabRoot = mapFabRoot;
    this.mapLocFab = mapLocFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RelativeLayout root reaches bind; the optional attach
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a null lookup, each break leaves id at the failed ID and jumps past the return to the
    // exception below.
    missingId: {
      // This cast runs first, so a root of any other type throws ClassCastException before any
      // child is checked.
      RelativeLayout bottomsheetRelativeLayout = (RelativeLayout) rootView;

      id = R.id.fav_camera_map_toolbar;
      Toolbar favCameraMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favCameraMapToolbar == null) {
        break missingId;
      }

      id = R.id.map_fab_root;
      LinearLayoutCompat mapFabRoot = ViewBindings.findChildViewById(rootView, id);
      if (mapFabRoot == null) {
        break missingId;
      }

      // The lookup sequence is toolbar, then map_fab_root, then map_loc_fab. If map_fab_root is
      // absent, this step never runs and map_fab_root is the ID reported.
      id = R.id.map_loc_fab;
      FloatingActionButton mapLocFab = ViewBindings.findChildViewById(rootView, id);
      if (mapLocFab == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so it is passed in as both rootView and
      // bottomsheetRelativeLayout.
      return new ActivityMapsBinding((RelativeLayout) rootView, bottomsheetRelativeLayout,
          favCameraMapToolbar, mapFabRoot, mapLocFab);
    }
    // Maps the remaining id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
