/*
 * Inflates a label-and-edit-field layout, a ConstraintLayout root holding one AppCompatEditText
 * and one AppCompatTextView, and exposes them as final fields. Instances exist only through bind,
 * which resolves both children in order before calling the private constructor; the inflate
 * overloads produce the root and delegate to bind.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RaiLabelEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText raiPedestrainEdittext;

  @NonNull
  public final AppCompatTextView raiPedestrainTextview;

  /**
   * Stores references only; the views stay part of the tree under rootView, and the binding holds
   * them for as long as it is kept.
   */
  private RaiLabelEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText raiPedestrainEdittext,
      @NonNull AppCompatTextView raiPedestrainTextview) {
    this.rootView = rootView;
    this.raiPedestrainEdittext = raiPedestrainEdittext;
    this.raiPedestrainTextview = raiPedestrainTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiLabelEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiLabelEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rai_label_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiLabelEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The edit text is looked up first, so when both children are absent the error names
      // rai_pedestrain_edittext.
      id = R.id.rai_pedestrain_edittext;
      AppCompatEditText raiPedestrainEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiPedestrainEdittext == null) {
        break missingId;
      }

      id = R.id.rai_pedestrain_textview;
      AppCompatTextView raiPedestrainTextview = ViewBindings.findChildViewById(rootView, id);
      if (raiPedestrainTextview == null) {
        break missingId;
      }

      return new RaiLabelEditLayoutBinding((ConstraintLayout) rootView, raiPedestrainEdittext,
          raiPedestrainTextview);
    }
    // Only reached after a break, so id holds the failing lookup; getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
