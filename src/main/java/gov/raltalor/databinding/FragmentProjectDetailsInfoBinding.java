/*
 * Holds typed references to the nine text views of the fragment_project_details_info layout under
 * a LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up each
 * text view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Every field is set once in the private constructor, and the binding never writes text, so
 * callers must fill the views.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FragmentProjectDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView projectCategory;

  @NonNull
  public final AppCompatTextView projectCounty;

  @NonNull
  public final AppCompatTextView projectDescription;

  @NonNull
  public final AppCompatTextView projectJustification;

  @NonNull
  public final AppCompatTextView projectPhase;

  @NonNull
  public final AppCompatTextView projectPrimavera;

  @NonNull
  public final AppCompatTextView projectRepDist;

  @NonNull
  public final AppCompatTextView projectSenDist;

  @NonNull
  public final AppCompatTextView projectStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentProjectDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView projectCategory, @NonNull AppCompatTextView projectCounty,
      @NonNull AppCompatTextView projectDescription, @NonNull AppCompatTextView projectJustification,
      @NonNull AppCompatTextView projectPhase, @NonNull AppCompatTextView projectPrimavera,
      @NonNull AppCompatTextView projectRepDist, @NonNull AppCompatTextView projectSenDist,
      @NonNull AppCompatTextView projectStatus) {
    this.rootView = rootView;
    this.projectCategory = projectCategory;
    this.projectCounty = projectCounty;
    this.projectDescription = projectDescription;
    this.projectJustification = projectJustification;
    this.projectPhase = projectPhase;
    this.projectPrimavera = projectPrimavera;
    this.projectRepDist = projectRepDist;
    this.projectSenDist = projectSenDist;
    this.projectStatus = projectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root that bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_project_details_info, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailsInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the first missing view's id in "id".
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names the
      // earliest, starting with projectCategory.
      id = R.id.projectCategory;
      AppCompatTextView projectCategory = ViewBindings.findChildViewById(rootView, id);
      if (projectCategory == null) {
        break missingId;
      }

      id = R.id.projectCounty;
      AppCompatTextView projectCounty = ViewBindings.findChildViewById(rootView, id);
      if (projectCounty == null) {
        break missingId;
      }

      id = R.id.projectDescription;
      AppCompatTextView projectDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectDescription == null) {
        break missingId;
      }

      id = R.id.projectJustification;
      AppCompatTextView projectJustification = ViewBindings.findChildViewById(rootView, id);
      if (projectJustification == null) {
        break missingId;
      }

      id = R.id.projectPhase;
      AppCompatTextView projectPhase = ViewBindings.findChildViewById(rootView, id);
      if (projectPhase == null) {
        break missingId;
      }

      id = R.id.projectPrimavera;
      AppCompatTextView projectPrimavera = ViewBindings.findChildViewById(rootView, id);
      if (projectPrimavera == null) {
        break missingId;
      }

      id = R.id.projectRepDist;
      AppCompatTextView projectRepDist = ViewBindings.findChildViewById(rootView, id);
      if (projectRepDist == null) {
        break missingId;
      }

      id = R.id.projectSenDist;
      AppCompatTextView projectSenDist = ViewBindings.findChildViewById(rootView, id);
      if (projectSenDist == null) {
        break missingId;
      }

      id = R.id.projectStatus;
      AppCompatTextView projectStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentProjectDetailsInfoBinding((LinearLayout) rootView, projectCategory,
          projectCounty, projectDescription, projectJustification, projectPhase, projectPrimavera,
          projectRepDist, projectSenDist, projectStatus);
    }
    // getResourceName turns the id into its full resource name; for example, if only projectStatus
    // is missing, the name ends in id/projectStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
