/*
 * Binds the hydrology info window layout: a LinearLayoutCompat root holding two TextViews. inflate
 * builds the tree from R.layout.hydrology_info_window and hands the root to bind. bind finds both
 * text views before it creates the object, and otherwise throws with the name of the absent one.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class HydrologyInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView hydrologyRdTv;

  @NonNull
  public final TextView hydrologyRdTvTitle;

  private HydrologyInfoWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView hydrologyRdTv, @NonNull TextView hydrologyRdTvTitle) {
    this.rootView = rootView;
    this.hydrologyRdTv = hydrologyRdTv;
    this.hydrologyRdTvTitle = hydrologyRdTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HydrologyInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HydrologyInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; if attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.hydrology_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HydrologyInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup breaks out it still names the view that was
    // not found. hydrology_rd_tv is checked first and wins when both views are absent.
    missingId: {
      id = R.id.hydrology_rd_tv;
      TextView hydrologyRdTv = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyRdTv == null) {
        break missingId;
      }

      id = R.id.hydrology_rd_tv_title;
      TextView hydrologyRdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyRdTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new HydrologyInfoWindowBinding((LinearLayoutCompat) rootView, hydrologyRdTv,
          hydrologyRdTvTitle);
    }
    // getResourceName maps the failed integer ID back to its resource name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
