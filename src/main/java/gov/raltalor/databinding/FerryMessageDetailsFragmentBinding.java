/*
 * Maps a layout with a close icon, two linear containers, a title and three plain text views to
 * typed fields. inflate builds the tree and passes the RelativeLayout root to bind, which resolves
 * the seven children in order. bind returns an instance, or throws for the first id it cannot
 * find. The object keeps nothing beyond these fields.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FerryMessageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ferryClose;

  @NonNull
  public final LinearLayoutCompat ferryDetails;

  @NonNull
  public final LinearLayoutCompat ferryHeader;

  /**
   * Typed as plain TextView rather than AppCompatTextView, like ferryMessage and noMessage, so
   * only TextView members are reachable through it.
   */
  @NonNull
  public final TextView ferryLocation;

  @NonNull
  public final TextView ferryMessage;

  @NonNull
  public final AppCompatTextView ferryTitle;

  @NonNull
  public final TextView noMessage;

  private FerryMessageDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ferryClose, @NonNull LinearLayoutCompat ferryDetails,
      @NonNull LinearLayoutCompat ferryHeader, @NonNull TextView ferryLocation,
      @NonNull TextView ferryMessage, @NonNull AppCompatTextView ferryTitle,
      @NonNull TextView noMessage) {
    this.rootView = rootView;
    this.ferryClose = ferryClose;
    this.ferryDetails = ferryDetails;
    this.ferryHeader = ferryHeader;
    this.ferryLocation = ferryLocation;
    this.ferryMessage = ferryMessage;
    this.ferryTitle = ferryTitle;
    this.noMessage = noMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FerryMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FerryMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is inflated detached so that bind gets it rather
    // than the parent.
    View root = inflater.inflate(R.layout.ferry_message_details_fragment, parent, false);
    // Needs a non-null parent when true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FerryMessageDetailsFragmentBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failure message below can name the last id tried.
    int id;
    missingId: {
      id = R.id.ferryClose;
      AppCompatImageView ferryClose = ViewBindings.findChildViewById(rootView, id);
      if (ferryClose == null) {
        break missingId;
      }

      id = R.id.ferryDetails;
      LinearLayoutCompat ferryDetails = ViewBindings.findChildViewById(rootView, id);
      if (ferryDetails == null) {
        break missingId;
      }

      id = R.id.ferryHeader;
      LinearLayoutCompat ferryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ferryHeader == null) {
        break missingId;
      }

      id = R.id.ferryLocation;
      TextView ferryLocation = ViewBindings.findChildViewById(rootView, id);
      if (ferryLocation == null) {
        break missingId;
      }

      id = R.id.ferryMessage;
      TextView ferryMessage = ViewBindings.findChildViewById(rootView, id);
      if (ferryMessage == null) {
        break missingId;
      }

      id = R.id.ferryTitle;
      AppCompatTextView ferryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ferryTitle == null) {
        break missingId;
      }

      // Looked up last, so when both ferryTitle and no_message are absent the error names
      // ferryTitle. Only the id is snake_case here; the field is noMessage.
      id = R.id.no_message;
      TextView noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout root is
      // not a RelativeLayout.
      return new FerryMessageDetailsFragmentBinding((RelativeLayout) rootView, ferryClose,
          ferryDetails, ferryHeader, ferryLocation, ferryMessage, ferryTitle, noMessage);
    }
    // NullPointerException is used for a required view that is absent. The message carries the
    // full resource name, such as gov.raltalor:id/no_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
