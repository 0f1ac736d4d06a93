/*
 * Inflates an error list item, a ConstraintLayout root with a bullet image and an error text view,
 * and exposes both as final fields. Construction goes only through bind, which the inflate
 * overloads call after inflating; bind checks the bullet image first, then the text, and throws a
 * NullPointerException naming the first missing one.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RaiPedErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pedErrorBulletImage;

  @NonNull
  public final AppCompatTextView pedErrorTextView;

  private RaiPedErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pedErrorBulletImage,
      @NonNull AppCompatTextView pedErrorTextView) {
    this.rootView = rootView;
    this.pedErrorBulletImage = pedErrorBulletImage;
    this.pedErrorTextView = pedErrorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiPedErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiPedErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rai_ped_error_item, parent, false);
    // Adding here, after inflation, places the root in parent like an attached inflate would, but
    // keeps the inflated root rather than parent as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiPedErrorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pedErrorBulletImage;
      AppCompatImageView pedErrorBulletImage = ViewBindings.findChildViewById(rootView, id);
      if (pedErrorBulletImage == null) {
        break missingId;
      }

      id = R.id.pedErrorTextView;
      AppCompatTextView pedErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pedErrorTextView == null) {
        break missingId;
      }

      // Both children were found, so the binding is complete; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new RaiPedErrorItemBinding((ConstraintLayout) rootView, pedErrorBulletImage,
          pedErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
