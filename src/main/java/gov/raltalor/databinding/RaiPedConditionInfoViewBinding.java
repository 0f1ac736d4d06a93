/*
 * Inflates a pedestrian-condition info layout and holds typed references to its ConstraintLayout
 * root and ten required children: four TextViews, a ScaleImageView, a FrameLayout, two
 * LinearLayoutCompat groups, an AppCompatTextView and an AppCompatEditText. Both inflate overloads
 * end in bind, which resolves the ten ids one after another and builds the binding only when all
 * are present. The first id not found stops the search and is reported by resource name in a
 * NullPointerException, so a binding that exists has every field non-null.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;
import gov.raltalor.interfaces.reportanissue.ScaleImageView;

public final class RaiPedConditionInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImageView;

  @NonNull
  public final TextView chooseExistingView;

  @NonNull
  public final ScaleImageView pedConditionImageView;

  @NonNull
  public final TextView pedDeleteView;

  @NonNull
  public final FrameLayout pedImageLayout;

  @NonNull
  public final TextView photoView;

  @NonNull
  public final LinearLayoutCompat raiDefaultDescriptionLayout;

  @NonNull
  public final AppCompatTextView raiDescriptionLabel;

  @NonNull
  public final AppCompatEditText raiEdittextDefaultDescription;

  @NonNull
  public final LinearLayoutCompat raiImageViewLayout;

  /**
   * Private and called once from bind with the ten children already found, in the same order as
   * the fields are declared.
   */
  private RaiPedConditionInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImageView, @NonNull TextView chooseExistingView,
      @NonNull ScaleImageView pedConditionImageView, @NonNull TextView pedDeleteView,
      @NonNull FrameLayout pedImageLayout, @NonNull TextView photoView,
      @NonNull LinearLayoutCompat raiDefaultDescriptionLayout,
      @NonNull AppCompatTextView raiDescriptionLabel,
      @NonNull AppCompatEditText raiEdittextDefaultDescription,
      @NonNull LinearLayoutCompat raiImageViewLayout) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.chooseExistingView = chooseExistingView;
    this.pedConditionImageView = pedConditionImageView;
    this.pedDeleteView = pedDeleteView;
    this.pedImageLayout = pedImageLayout;
    this.photoView = photoView;
    this.raiDefaultDescriptionLayout = raiDefaultDescriptionLayout;
    this.raiDescriptionLabel = raiDescriptionLabel;
    this.raiEdittextDefaultDescription = raiEdittextDefaultDescription;
    this.raiImageViewLayout = raiImageViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiPedConditionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiPedConditionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent; bind
    // needs that root to search its children.
    View root = inflater.inflate(R.layout.rai_ped_condition_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiPedConditionInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups run in this fixed order. Example: if addImageView, chooseExistingView and
      // pedConditionImageView are found but pedDeleteView is not, id holds R.id.pedDeleteView when
      // the block is left, the remaining six ids are never searched, and the error names
      // pedDeleteView.
      id = R.id.addImageView;
      TextView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.chooseExistingView;
      TextView chooseExistingView = ViewBindings.findChildViewById(rootView, id);
      if (chooseExistingView == null) {
        break missingId;
      }

      id = R.id.pedConditionImageView;
      // ScaleImageView is a type of this app; the lookup result is cast to it, so a view with this
      // id of another class throws ClassCastException instead of the missing-view error.
      ScaleImageView pedConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (pedConditionImageView == null) {
        break missingId;
      }

      id = R.id.pedDeleteView;
      TextView pedDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (pedDeleteView == null) {
        break missingId;
      }

      id = R.id.pedImageLayout;
      FrameLayout pedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pedImageLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      TextView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rai_default_description_layout;
      LinearLayoutCompat raiDefaultDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiDefaultDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rai_description_label;
      AppCompatTextView raiDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.rai_edittext_default_description;
      AppCompatEditText raiEdittextDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (raiEdittextDefaultDescription == null) {
        break missingId;
      }

      id = R.id.rai_imageViewLayout;
      LinearLayoutCompat raiImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiImageViewLayout == null) {
        break missingId;
      }

      // Found views are held only in locals until this call, so a failure part way leaves no
      // partly built binding behind.
      return new RaiPedConditionInfoViewBinding((ConstraintLayout) rootView, addImageView,
          chooseExistingView, pedConditionImageView, pedDeleteView, pedImageLayout, photoView,
          raiDefaultDescriptionLayout, raiDescriptionLabel, raiEdittextDefaultDescription,
          raiImageViewLayout);
    }
    // id can be read here because every path that leaves the block by break has assigned it; the
    // successful path returns inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
