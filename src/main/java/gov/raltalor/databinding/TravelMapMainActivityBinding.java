/*
 * Collects the travel map screen views: a coordinator layout, a progress bar, a frame container,
 * two RecyclerViews and a toolbar, all under a ConstraintLayout root. inflate creates the layout
 * and hands it to bind. bind resolves the six children by id in field order and builds the holder
 * only when all six are found. A single missing id aborts with a NullPointerException naming that
 * id, so callers can read every public field without null checks.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class TravelMapMainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar mapProgressBar;

  @NonNull
  public final FrameLayout travelMapContainer;

  @NonNull
  public final RecyclerView travelMapLv;

  @NonNull
  public final RecyclerView travelMapLvI95;

  @NonNull
  public final Toolbar travelMapToolbar;

  /**
   * Private; bind is the only caller, and it passes non-null views only.
   */
  private TravelMapMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar mapProgressBar,
      @NonNull FrameLayout travelMapContainer, @NonNull RecyclerView travelMapLv,
      @NonNull RecyclerView travelMapLvI95, @NonNull Toolbar travelMapToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mapProgressBar = mapProgressBar;
    this.travelMapContainer = travelMapContainer;
    this.travelMapLv = travelMapLv;
    this.travelMapLvI95 = travelMapLvI95;
    this.travelMapToolbar = travelMapToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelMapMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; false returns a
   * detached view.
   */
  @NonNull
  public static TravelMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the false flag leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.travel_map_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelMapMainActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both
    // travel_map_lv and travel_map_toolbar are missing, id is R.id.travel_map_lv at the break, so
    // only that one is reported and the toolbar is never searched.
    missingId: {
      id = R.id.coordinatorLayout;
      // findChildViewById searches below the root, so a missing or misspelled id in the layout
      // shows up as null here.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mapProgressBar;
      ProgressBar mapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBar == null) {
        break missingId;
      }

      id = R.id.travelMapContainer;
      FrameLayout travelMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelMapContainer == null) {
        break missingId;
      }

      id = R.id.travel_map_lv;
      RecyclerView travelMapLv = ViewBindings.findChildViewById(rootView, id);
      if (travelMapLv == null) {
        break missingId;
      }

      id = R.id.travel_map_lv_i95;
      RecyclerView travelMapLvI95 = ViewBindings.findChildViewById(rootView, id);
      if (travelMapLvI95 == null) {
        break missingId;
      }

      id = R.id.travel_map_toolbar;
      Toolbar travelMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (travelMapToolbar == null) {
        break missingId;
      }

      // The root is cast only once every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new TravelMapMainActivityBinding((ConstraintLayout) rootView, coordinatorLayout,
          mapProgressBar, travelMapContainer, travelMapLv, travelMapLvI95, travelMapToolbar);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
