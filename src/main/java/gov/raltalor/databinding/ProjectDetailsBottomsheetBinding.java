/*
 * Inflates the project details bottom sheet layout and exposes its LinearLayoutCompat root and the
 * required project title text view. inflate hands the root to bind, which confirms the title
 * exists before constructing the binding and otherwise throws with the title's resource name.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ProjectDetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView projectTitle;

  private ProjectDetailsBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView projectTitle) {
    this.rootView = rootView;
    this.projectTitle = projectTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; when attachToParent is true it is added to
    // parent afterwards, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.project_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.projectTitle;
      AppCompatTextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      // The returned binding's getRoot gives back this same rootView, cast to LinearLayoutCompat;
      // a root of another class throws ClassCastException.
      return new ProjectDetailsBottomsheetBinding((LinearLayoutCompat) rootView, projectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
