/*
 * Binds the snow screen layout: inflate builds R.layout.activity_snow and bind looks up the
 * progress bar, header text and toolbar by ID, with the CoordinatorLayout root itself standing in
 * as snowRoot. A missing ID stops bind with a NullPointerException naming it, so every field of a
 * returned binding refers to a real view.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivitySnowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar snowProgressbar;

  /**
   * Same object as the private rootView; bind assigns it from the root rather than finding it by
   * ID.
   */
  @NonNull
  public final CoordinatorLayout snowRoot;

  @NonNull
  public final TextView snowmapAppHeaderText;

  @NonNull
  public final Toolbar snowmapToolbar;

  private ActivitySnowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar snowProgressbar, @NonNull CoordinatorLayout snowRoot,
      @NonNull TextView snowmapAppHeaderText, @NonNull Toolbar snowmapToolbar) {
    this.rootView = rootView;
    this.snowProgressbar = snowProgressbar;
    this.snowRoot = snowRoot;
    this.snowmapAppHeaderText = snowmapAppHeaderText;
    this.snowmapToolbar = snowmapToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies LayoutParams and the addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_snow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snowProgressbar;
      ProgressBar snowProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (snowProgressbar == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when the header or toolbar IDs are also missing.
      CoordinatorLayout snowRoot = (CoordinatorLayout) rootView;

      id = R.id.snowmap_app_header_text;
      TextView snowmapAppHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (snowmapAppHeaderText == null) {
        break missingId;
      }

      // The ID is snowmap_Toolbar with a capital T; resource IDs are case-sensitive, so the layout
      // must use exactly this spelling.
      id = R.id.snowmap_Toolbar;
      Toolbar snowmapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (snowmapToolbar == null) {
        break missingId;
      }

      return new ActivitySnowBinding((CoordinatorLayout) rootView, snowProgressbar, snowRoot,
          snowmapAppHeaderText, snowmapToolbar);
    }
    // Reports the ID held by id at the break, the first one in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
