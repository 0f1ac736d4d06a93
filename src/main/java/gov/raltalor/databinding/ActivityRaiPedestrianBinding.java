/*
 * Provides typed access to the pedestrian issue-report layout, a ConstraintLayout with a submit
 * button, a RecyclerView list, a header logo and a toolbar. The inflate overloads inflate
 * activity_rai_pedestrian detached, attach it only when asked, and then call bind. bind finds each
 * view by id in a set order. If every view is found it returns a binding with all four set;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityRaiPedestrianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton pedSubmitConditionBtn;

  @NonNull
  public final RecyclerView pedestrianRv;

  @NonNull
  public final AppCompatImageView raiAppHeaderLogo;

  @NonNull
  public final Toolbar reportAnIssuePedToolbar;

  /**
   * Only bind calls this, after checking each argument is non-null.
   */
  private ActivityRaiPedestrianBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton pedSubmitConditionBtn, @NonNull RecyclerView pedestrianRv,
      @NonNull AppCompatImageView raiAppHeaderLogo, @NonNull Toolbar reportAnIssuePedToolbar) {
    this.rootView = rootView;
    this.pedSubmitConditionBtn = pedSubmitConditionBtn;
    this.pedestrianRv = pedestrianRv;
    this.raiAppHeaderLogo = raiAppHeaderLogo;
    this.reportAnIssuePedToolbar = reportAnIssuePedToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaiPedestrianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaiPedestrianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the same root reaches bind whether or not attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_rai_pedestrian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast, and each required id must be present below
   * it.
   */
  @NonNull
  public static ActivityRaiPedestrianBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The order of lookups sets which id is reported. For example, if both the list and the logo
    // are missing, only R.id.pedestrian_rv is named, because the block exits at the first failure.
    missingId: {
      id = R.id.pedSubmitConditionBtn;
      AppCompatButton pedSubmitConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (pedSubmitConditionBtn == null) {
        break missingId;
      }

      id = R.id.pedestrian_rv;
      RecyclerView pedestrianRv = ViewBindings.findChildViewById(rootView, id);
      if (pedestrianRv == null) {
        break missingId;
      }

      id = R.id.rai_app_header_logo;
      AppCompatImageView raiAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (raiAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.report_an_issue_ped_toolbar;
      Toolbar reportAnIssuePedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssuePedToolbar == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new ActivityRaiPedestrianBinding((ConstraintLayout) rootView, pedSubmitConditionBtn,
          pedestrianRv, raiAppHeaderLogo, reportAnIssuePedToolbar);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
