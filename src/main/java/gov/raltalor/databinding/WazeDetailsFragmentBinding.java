/*
 * Binds the waze_details_fragment layout to typed fields for nine child views plus its
 * RelativeLayout root. inflate creates the tree and always finishes in bind. bind fetches each
 * child by id in a fixed sequence and builds the instance only when all nine are present;
 * otherwise it throws. Fields are final and filled once, so a binding always reflects the tree it
 * was built from and is not refreshed if that tree changes later.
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

public final class WazeDetailsFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView wazeClose;

  @NonNull
  public final TextView wazeCounty;

  @NonNull
  public final TextView wazeDescription;

  @NonNull
  public final LinearLayoutCompat wazeHeader;

  @NonNull
  public final TextView wazeLocation;

  @NonNull
  public final TextView wazeSource;

  @NonNull
  public final TextView wazeTimestamp;

  @NonNull
  public final AppCompatTextView wazeTitle;

  @NonNull
  public final TextView wazeType;

  private WazeDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView wazeClose, @NonNull TextView wazeCounty,
      @NonNull TextView wazeDescription, @NonNull LinearLayoutCompat wazeHeader,
      @NonNull TextView wazeLocation, @NonNull TextView wazeSource, @NonNull TextView wazeTimestamp,
      @NonNull AppCompatTextView wazeTitle, @NonNull TextView wazeType) {
    this.rootView = rootView;
    this.wazeClose = wazeClose;
    this.wazeCounty = wazeCounty;
    this.wazeDescription = wazeDescription;
    this.wazeHeader = wazeHeader;
    this.wazeLocation = wazeLocation;
    this.wazeSource = wazeSource;
    this.wazeTimestamp = wazeTimestamp;
    this.wazeTitle = wazeTitle;
    this.wazeType = wazeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WazeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: layout parameters of the root are not taken from
    // any parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WazeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the inflated root, which
    // bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.waze_details_fragment, parent, false);
    // Manual attach; a null parent combined with attachToParent true fails here with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WazeDetailsFragmentBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The check order decides which id the error reports: if wazeClose and waze_type are both
      // absent, the message names wazeClose.
      id = R.id.wazeClose;
      AppCompatImageView wazeClose = ViewBindings.findChildViewById(rootView, id);
      if (wazeClose == null) {
        break missingId;
      }

      id = R.id.waze_county;
      TextView wazeCounty = ViewBindings.findChildViewById(rootView, id);
      if (wazeCounty == null) {
        break missingId;
      }

      id = R.id.waze_description;
      TextView wazeDescription = ViewBindings.findChildViewById(rootView, id);
      if (wazeDescription == null) {
        break missingId;
      }

      id = R.id.wazeHeader;
      LinearLayoutCompat wazeHeader = ViewBindings.findChildViewById(rootView, id);
      if (wazeHeader == null) {
        break missingId;
      }

      id = R.id.waze_location;
      TextView wazeLocation = ViewBindings.findChildViewById(rootView, id);
      if (wazeLocation == null) {
        break missingId;
      }

      id = R.id.waze_source;
      TextView wazeSource = ViewBindings.findChildViewById(rootView, id);
      if (wazeSource == null) {
        break missingId;
      }

      id = R.id.waze_timestamp;
      TextView wazeTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (wazeTimestamp == null) {
        break missingId;
      }

      id = R.id.wazeTitle;
      AppCompatTextView wazeTitle = ViewBindings.findChildViewById(rootView, id);
      if (wazeTitle == null) {
        break missingId;
      }

      id = R.id.waze_type;
      TextView wazeType = ViewBindings.findChildViewById(rootView, id);
      if (wazeType == null) {
        break missingId;
      }

      // Only reached after all nine checks pass; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new WazeDetailsFragmentBinding((RelativeLayout) rootView, wazeClose, wazeCounty,
          wazeDescription, wazeHeader, wazeLocation, wazeSource, wazeTimestamp, wazeTitle,
          wazeType);
    }
    // Only a break gets here, and id still holds the lookup that failed, so the message names that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
