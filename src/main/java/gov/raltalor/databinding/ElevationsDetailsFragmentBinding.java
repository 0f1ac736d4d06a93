/*
 * Maps the views of one layout to typed public fields so callers can reach them without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * each required child in turn and either returns a fully populated instance or throws naming the
 * first id it could not find. The object keeps no other state: every field is fixed once the
 * private constructor runs, and getRoot returns the same RelativeLayout that bind received.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ElevationsDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView elevationDetails;

  @NonNull
  public final AppCompatTextView elevationDetailsText;

  @NonNull
  public final AppCompatTextView elevationStatus;

  @NonNull
  public final LinearLayoutCompat elevationStatusLayout;

  @NonNull
  public final AppCompatTextView elevationStatusText;

  @NonNull
  public final AppCompatImageView elevationsClose;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout elevationsDetailRoot;

  @NonNull
  public final LinearLayoutCompat elevationsHeader;

  @NonNull
  public final LinearLayoutCompat elevationsHeaderLayout;

  @NonNull
  public final LinearLayoutCompat elevationsLastUpdatedLayout;

  @NonNull
  public final AppCompatTextView elevationsLocation;

  @NonNull
  public final AppCompatTextView elevationsTitle;

  /**
   * Private, so instances come only from bind, and only after every child lookup there has
   * returned a non-null view.
   */
  private ElevationsDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView elevationDetails, @NonNull AppCompatTextView elevationDetailsText,
      @NonNull AppCompatTextView elevationStatus,
      @NonNull LinearLayoutCompat elevationStatusLayout,
      @NonNull AppCompatTextView elevationStatusText, @NonNull AppCompatImageView elevationsClose,
      @NonNull RelativeLayout elevationsDetailRoot,
      @NonNull LinearLayoutCompat elevationsHeader,
      @NonNull LinearLayoutCompat elevationsHeaderLayout,
      @NonNull LinearLayoutCompat elevationsLastUpdatedLayout,
      @NonNull AppCompatTextView elevationsLocation, @NonNull AppCompatTextView elevationsTitle) {
    this.rootView = rootView;
    this.elevationDetails = elevationDetails;
    this.elevationDetailsText = elevationDetailsText;
    this.elevationStatus = elevationStatus;
    this.elevationStatusLayout = elevationStatusLayout;
    this.elevationStatusText = elevationStatusText;
    this.elevationsClose = elevationsClose;
    this.elevationsDetailRoot = elevationsDetailRoot;
    this.elevationsHeader = elevationsHeader;
    this.elevationsHeaderLayout = elevationsHeaderLayout;
    this.elevationsLastUpdatedLayout = elevationsLastUpdatedLayout;
    this.elevationsLocation = elevationsLocation;
    this.elevationsTitle = elevationsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevationsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built detached, and its layout attributes are not turned into
    // layout params, so a caller adding it to a container later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevationsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true, so the parent only shapes the root's
    // layout params. Attaching by hand below keeps the inflated root, not the parent, as what bind
    // receives.
    View root = inflater.inflate(R.layout.elevations_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with a null one the addView call throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevationsDetailsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block, and its last statement is a return, so control
    // only reaches the code after it when a required view is absent. Lookups run in field order,
    // so with elevationDetails and elevationsTitle both missing the error names elevationDetails.
    missingId: {
      id = R.id.elevationDetails;
      AppCompatTextView elevationDetails = ViewBindings.findChildViewById(rootView, id);
      if (elevationDetails == null) {
        break missingId;
      }

      id = R.id.elevationDetailsText;
      AppCompatTextView elevationDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (elevationDetailsText == null) {
        break missingId;
      }

      id = R.id.elevationStatus;
      AppCompatTextView elevationStatus = ViewBindings.findChildViewById(rootView, id);
      if (elevationStatus == null) {
        break missingId;
      }

      id = R.id.elevationStatusLayout;
      LinearLayoutCompat elevationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevationStatusLayout == null) {
        break missingId;
      }

      id = R.id.elevationStatusText;
      AppCompatTextView elevationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (elevationStatusText == null) {
        break missingId;
      }

      id = R.id.elevationsClose;
      AppCompatImageView elevationsClose = ViewBindings.findChildViewById(rootView, id);
      if (elevationsClose == null) {
        break missingId;
      }

      // The root is this view itself, and a search among its descendants would not return it, so
      // it is cast instead. A layout with another root type fails here with ClassCastException
      // rather than the missing-view error.
      RelativeLayout elevationsDetailRoot = (RelativeLayout) rootView;

      id = R.id.elevationsHeader;
      LinearLayoutCompat elevationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (elevationsHeader == null) {
        break missingId;
      }

      id = R.id.elevationsHeaderLayout;
      LinearLayoutCompat elevationsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevationsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.elevationsLastUpdatedLayout;
      LinearLayoutCompat elevationsLastUpdatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevationsLastUpdatedLayout == null) {
        break missingId;
      }

      id = R.id.elevationsLocation;
      AppCompatTextView elevationsLocation = ViewBindings.findChildViewById(rootView, id);
      if (elevationsLocation == null) {
        break missingId;
      }

      id = R.id.elevationsTitle;
      AppCompatTextView elevationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (elevationsTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which is why it and
      // elevationsDetailRoot hold one object.
      return new ElevationsDetailsFragmentBinding((RelativeLayout) rootView, elevationDetails,
          elevationDetailsText, elevationStatus, elevationStatusLayout, elevationStatusText,
          elevationsClose, elevationsDetailRoot, elevationsHeader, elevationsHeaderLayout,
          elevationsLastUpdatedLayout, elevationsLocation, elevationsTitle);
    }
    // The resource name has the form package:type/entry, so a missing title gives a message like
    // "Missing required view with ID: gov.raltalor:id/elevationsTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
