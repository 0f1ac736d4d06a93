/*
 * Binds a row layout with a LinearLayoutCompat root holding an image and a name label. Callers get
 * an instance either from inflate, which builds R.layout.i95_row_item and forwards its root, or by
 * passing an existing root to bind. bind checks both children in turn and constructs the object
 * only when both are found. A missing child raises a NullPointerException carrying that child's
 * resource name.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class I95RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView i95FeatureImage;

  @NonNull
  public final AppCompatTextView i95FeatureName;

  private I95RowItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView i95FeatureImage, @NonNull AppCompatTextView i95FeatureName) {
    this.rootView = rootView;
    this.i95FeatureImage = i95FeatureImage;
    this.i95FeatureName = i95FeatureName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static I95RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the row is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static I95RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below so that bind gets the row's root rather than the
    // parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.i95_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static I95RowItemBinding bind(@NonNull View rootView) {
    int id;
    // If i95_feature_image is missing, the name lookup is never reached and the error names the
    // image's ID.
    missingId: {
      id = R.id.i95_feature_image;
      AppCompatImageView i95FeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (i95FeatureImage == null) {
        break missingId;
      }

      id = R.id.i95_feature_name;
      AppCompatTextView i95FeatureName = ViewBindings.findChildViewById(rootView, id);
      if (i95FeatureName == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; a root that is not a LinearLayoutCompat fails
      // this cast.
      return new I95RowItemBinding((LinearLayoutCompat) rootView, i95FeatureImage, i95FeatureName);
    }
    // Maps the ID of the failed lookup to its resource name for the error text.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
