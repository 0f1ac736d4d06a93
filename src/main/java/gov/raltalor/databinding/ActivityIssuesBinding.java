/*
 * Binds the activity_issues layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView, an AppCompatImageView header logo and a Toolbar. The inflate overloads route
 * through bind. bind checks the three IDs in order and builds the binding only when all are found;
 * otherwise it throws, naming the first absent ID.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView issueTypesRv;

  @NonNull
  public final AppCompatImageView raiIssueTypeAppHeaderLogo;

  @NonNull
  public final Toolbar reportAnIssueTypeToolbar;

  private ActivityIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView issueTypesRv, @NonNull AppCompatImageView raiIssueTypeAppHeaderLogo,
      @NonNull Toolbar reportAnIssueTypeToolbar) {
    this.rootView = rootView;
    this.issueTypesRv = issueTypesRv;
    this.raiIssueTypeAppHeaderLogo = raiIssueTypeAppHeaderLogo;
    this.reportAnIssueTypeToolbar = reportAnIssueTypeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the form used when the root becomes
    // an activity's whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts. When
    // attachToParent is true, the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so when a break jumps out of this block, id identifies
    // exactly the child that findChildViewById did not return.
    missingId: {
      id = R.id.issueTypesRv;
      RecyclerView issueTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (issueTypesRv == null) {
        break missingId;
      }

      id = R.id.rai_issue_type_app_header_logo;
      AppCompatImageView raiIssueTypeAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (raiIssueTypeAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.report_an_issue_type_toolbar;
      Toolbar reportAnIssueTypeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssueTypeToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityIssuesBinding((ConstraintLayout) rootView, issueTypesRv,
          raiIssueTypeAppHeaderLogo, reportAnIssueTypeToolbar);
    }
    // Reports a missing child as a NullPointerException whose message holds the full resource name
    // resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
