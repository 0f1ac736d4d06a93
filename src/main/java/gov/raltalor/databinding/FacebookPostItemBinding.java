/*
 * Maps a card layout holding two text views to typed fields. inflate builds the tree and passes
 * the card root to bind, which finds the date and message views below it and returns an instance,
 * or throws naming the first id it could not find.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gov.raltalor.R;

public final class FacebookPostItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView date;

  /**
   * The same object as rootView, exposed publicly under its own id name.
   */
  @NonNull
  public final MaterialCardView facebookCardView;

  @NonNull
  public final AppCompatTextView message;

  private FacebookPostItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView date, @NonNull MaterialCardView facebookCardView,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.date = date;
    this.facebookCardView = facebookCardView;
    this.message = message;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facebook_post_item, parent, false);
    // Requires a non-null parent when true. Otherwise the parent is only used for layout params,
    // because inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookPostItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Taken by casting the root, since a search among its descendants would not return the root
      // itself; a non-card root throws ClassCastException here.
      MaterialCardView facebookCardView = (MaterialCardView) rootView;

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FacebookPostItemBinding((MaterialCardView) rootView, date, facebookCardView,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
