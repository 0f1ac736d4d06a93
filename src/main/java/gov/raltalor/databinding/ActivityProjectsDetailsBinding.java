/*
 * Wraps the project details layout, a LinearLayoutCompat, exposing a close icon, description text,
 * header container, type header text and a website button as final fields. Callers either inflate
 * the activity_projects_details layout or pass an existing view to bind. bind checks the views in
 * a fixed order and throws a NullPointerException naming the first missing id. As a result, any
 * binding that is returned holds all five views.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityProjectsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView projectClose;

  @NonNull
  public final AppCompatTextView projectsDescription;

  @NonNull
  public final LinearLayoutCompat projectsHeader;

  @NonNull
  public final AppCompatTextView projectsTypeHeader;

  @NonNull
  public final AppCompatButton projectsWebsiteBtn;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityProjectsDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView projectClose, @NonNull AppCompatTextView projectsDescription,
      @NonNull LinearLayoutCompat projectsHeader, @NonNull AppCompatTextView projectsTypeHeader,
      @NonNull AppCompatButton projectsWebsiteBtn) {
    this.rootView = rootView;
    this.projectClose = projectClose;
    this.projectsDescription = projectsDescription;
    this.projectsHeader = projectsHeader;
    this.projectsTypeHeader = projectsTypeHeader;
    this.projectsWebsiteBtn = projectsWebsiteBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to its own hierarchy or sets it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_projects_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById beneath rootView, and the final cast needs rootView
   * itself to be a LinearLayoutCompat.
   */
  @NonNull
  public static ActivityProjectsDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup. If, say, projectsHeader is missing, the loop breaks with
    // id equal to R.id.projectsHeader and the later views are never searched.
    missingId: {
      id = R.id.projectClose;
      AppCompatImageView projectClose = ViewBindings.findChildViewById(rootView, id);
      if (projectClose == null) {
        break missingId;
      }

      id = R.id.projectsDescription;
      AppCompatTextView projectsDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectsDescription == null) {
        break missingId;
      }

      id = R.id.projectsHeader;
      LinearLayoutCompat projectsHeader = ViewBindings.findChildViewById(rootView, id);
      if (projectsHeader == null) {
        break missingId;
      }

      id = R.id.projectsTypeHeader;
      AppCompatTextView projectsTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (projectsTypeHeader == null) {
        break missingId;
      }

      id = R.id.projectsWebsiteBtn;
      AppCompatButton projectsWebsiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectsWebsiteBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityProjectsDetailsBinding((LinearLayoutCompat) rootView, projectClose,
          projectsDescription, projectsHeader, projectsTypeHeader, projectsWebsiteBtn);
    }
    // The resource name of the failing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
