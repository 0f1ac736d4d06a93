/*
 * Binds the RLE details layout to a holder with a RelativeLayout root and six required children: a
 * header container, a close image, a title, and location, county and description text views.
 * inflate creates the view tree, optionally adds it to a parent, and always finishes in bind. bind
 * looks up each child in field order and throws, naming the first id it cannot find.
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

public final class RleDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView rleClose;

  @NonNull
  public final TextView rleCounty;

  @NonNull
  public final TextView rleDescription;

  @NonNull
  public final LinearLayoutCompat rleHeader;

  @NonNull
  public final TextView rleLocation;

  @NonNull
  public final AppCompatTextView rleTitle;

  private RleDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView rleClose, @NonNull TextView rleCounty,
      @NonNull TextView rleDescription, @NonNull LinearLayoutCompat rleHeader,
      @NonNull TextView rleLocation, @NonNull AppCompatTextView rleTitle) {
    this.rootView = rootView;
    this.rleClose = rleClose;
    this.rleCounty = rleCounty;
    this.rleDescription = rleDescription;
    this.rleHeader = rleHeader;
    this.rleLocation = rleLocation;
    this.rleTitle = rleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The explicit addView below
    // attaches the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.rle_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RleDetailsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being sought, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both rleCounty and rleTitle
      // were missing, the error would name rleCounty, because it is checked second and the block
      // exits there.
      id = R.id.rleClose;
      AppCompatImageView rleClose = ViewBindings.findChildViewById(rootView, id);
      if (rleClose == null) {
        break missingId;
      }

      id = R.id.rleCounty;
      TextView rleCounty = ViewBindings.findChildViewById(rootView, id);
      if (rleCounty == null) {
        break missingId;
      }

      id = R.id.rleDescription;
      TextView rleDescription = ViewBindings.findChildViewById(rootView, id);
      if (rleDescription == null) {
        break missingId;
      }

      id = R.id.rleHeader;
      LinearLayoutCompat rleHeader = ViewBindings.findChildViewById(rootView, id);
      if (rleHeader == null) {
        break missingId;
      }

      id = R.id.rleLocation;
      TextView rleLocation = ViewBindings.findChildViewById(rootView, id);
      if (rleLocation == null) {
        break missingId;
      }

      id = R.id.rleTitle;
      AppCompatTextView rleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rleTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new RleDetailsFragmentBinding((RelativeLayout) rootView, rleClose, rleCounty,
          rleDescription, rleHeader, rleLocation, rleTitle);
    }
    // The id is rendered as its full package:type/entry resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
