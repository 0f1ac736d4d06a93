/*
 * Binds the projects screen layout, a ConstraintLayout holding a progress bar, header logo, header
 * text and toolbar, to typed final fields. inflate always inflates detached and attaches
 * afterwards only if asked. Both inflate paths end in bind, which looks up every view by id. bind
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null view.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityProjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView projectsAppHeaderLogo;

  @NonNull
  public final TextView projectsAppHeaderText;

  @NonNull
  public final Toolbar projectsToolbar;

  private ActivityProjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull ImageView projectsAppHeaderLogo,
      @NonNull TextView projectsAppHeaderText, @NonNull Toolbar projectsToolbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.projectsAppHeaderLogo = projectsAppHeaderLogo;
    this.projectsAppHeaderText = projectsAppHeaderText;
    this.projectsToolbar = projectsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The explicit
    // addView below then attaches the view when requested.
    View root = inflater.inflate(R.layout.activity_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast below, and every listed id must exist
   * somewhere beneath it.
   */
  @NonNull
  public static ActivityProjectsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if the toolbar is absent, id is R.id.projects_Toolbar when control
    // reaches the throw.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.projects_app_header_logo;
      ImageView projectsAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (projectsAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.projects_app_header_text;
      TextView projectsAppHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (projectsAppHeaderText == null) {
        break missingId;
      }

      id = R.id.projects_Toolbar;
      Toolbar projectsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (projectsToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityProjectsBinding((ConstraintLayout) rootView, progressbar,
          projectsAppHeaderLogo, projectsAppHeaderText, projectsToolbar);
    }
    // getResourceName gives a readable package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
