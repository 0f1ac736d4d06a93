/*
 * Wraps the truck parking details layout, whose root is a ConstraintLayout. It either inflates
 * R.layout.truck_parking_details_fragment or takes an already inflated root, finds sixteen
 * required child views by id and exposes them as final fields. Both inflate overloads end in bind,
 * which returns a fully populated instance or throws, so callers never get a partly bound object.
 * The three-argument inflate never lets the inflater attach the root; it adds the root to the
 * parent itself when asked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

/**
 * Instances come only from bind because the constructor is private, and each public field is final
 * and set exactly once there.
 */
public final class TruckParkingDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from R.id.truck_parking_aSpots_text. Like every view field here it is non-null in any
   * instance, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final AppCompatTextView truckParkingASpotsText;

  @NonNull
  public final AppCompatTextView truckParkingASpotsTv;

  @NonNull
  public final AppCompatTextView truckParkingAddress;

  @NonNull
  public final AppCompatTextView truckParkingAddressTv;

  @NonNull
  public final AppCompatImageView truckParkingClose;

  /**
   * Looked up on its own by R.id.truckParkingHeader; truckParkingHeaderText is found by a separate
   * search from the root, not through this view.
   */
  @NonNull
  public final LinearLayoutCompat truckParkingHeader;

  @NonNull
  public final AppCompatTextView truckParkingHeaderText;

  @NonNull
  public final AppCompatTextView truckParkingLastUpdated;

  @NonNull
  public final AppCompatTextView truckParkingMessageText;

  @NonNull
  public final AppCompatTextView truckParkingOSpotsText;

  @NonNull
  public final AppCompatTextView truckParkingOSpotsTv;

  @NonNull
  public final AppCompatTextView truckParkingTSpotsText;

  @NonNull
  public final AppCompatTextView truckParkingTSpotsTv;

  @NonNull
  public final AppCompatTextView truckParkingTitle;

  @NonNull
  public final AppCompatTextView truckParkingVehiclesText;

  @NonNull
  public final AppCompatTextView truckParkingVehiclesTv;

  /**
   * Stores views that bind has already checked and does no checks of its own, so the non-null
   * guarantee holds only because bind calls it after every lookup succeeded.
   */
  private TruckParkingDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView truckParkingASpotsText,
      @NonNull AppCompatTextView truckParkingASpotsTv,
      @NonNull AppCompatTextView truckParkingAddress,
      @NonNull AppCompatTextView truckParkingAddressTv,
      @NonNull AppCompatImageView truckParkingClose,
      @NonNull LinearLayoutCompat truckParkingHeader,
      @NonNull AppCompatTextView truckParkingHeaderText,
      @NonNull AppCompatTextView truckParkingLastUpdated,
      @NonNull AppCompatTextView truckParkingMessageText,
      @NonNull AppCompatTextView truckParkingOSpotsText,
      @NonNull AppCompatTextView truckParkingOSpotsTv,
      @NonNull AppCompatTextView truckParkingTSpotsText,
      @NonNull AppCompatTextView truckParkingTSpotsTv, @NonNull AppCompatTextView truckParkingTitle,
      @NonNull AppCompatTextView truckParkingVehiclesText,
      @NonNull AppCompatTextView truckParkingVehiclesTv) {
    this.rootView = rootView;
    this.truckParkingASpotsText = truckParkingASpotsText;
    this.truckParkingASpotsTv = truckParkingASpotsTv;
    this.truckParkingAddress = truckParkingAddress;
    this.truckParkingAddressTv = truckParkingAddressTv;
    this.truckParkingClose = truckParkingClose;
    this.truckParkingHeader = truckParkingHeader;
    this.truckParkingHeaderText = truckParkingHeaderText;
    this.truckParkingLastUpdated = truckParkingLastUpdated;
    this.truckParkingMessageText = truckParkingMessageText;
    this.truckParkingOSpotsText = truckParkingOSpotsText;
    this.truckParkingOSpotsTv = truckParkingOSpotsTv;
    this.truckParkingTSpotsText = truckParkingTSpotsText;
    this.truckParkingTSpotsTv = truckParkingTSpotsTv;
    this.truckParkingTitle = truckParkingTitle;
    this.truckParkingVehiclesText = truckParkingVehiclesText;
    this.truckParkingVehiclesTv = truckParkingVehiclesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received or inflate produced.
    return rootView;
  }

  @NonNull
  public static TruckParkingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to derive layout parameters, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckParkingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build layout params,
    // and attaching happens below, so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.truck_parking_details_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    // The inflated root is passed to bind, not the parent, so lookups start from this layout's own
    // tree even after attaching.
    return bind(root);
  }

  @NonNull
  public static TruckParkingDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the fixed order below and stop at the first miss. For example, if both aSpots
    // views are found but truck_parking_address is absent, the third check breaks out, id stays
    // R.id.truck_parking_address, and the later views are never searched.
    missingId: {
      id = R.id.truck_parking_aSpots_text;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The result type comes from this assignment, so a view of another class under this
      // id fails with ClassCastException instead of taking the missing-view path.
      AppCompatTextView truckParkingASpotsText = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingASpotsText == null) {
        break missingId;
      }

      id = R.id.truck_parking_aSpots_tv;
      AppCompatTextView truckParkingASpotsTv = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingASpotsTv == null) {
        break missingId;
      }

      id = R.id.truck_parking_address;
      AppCompatTextView truckParkingAddress = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingAddress == null) {
        break missingId;
      }

      id = R.id.truck_parking_address_tv;
      AppCompatTextView truckParkingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingAddressTv == null) {
        break missingId;
      }

      id = R.id.truckParkingClose;
      AppCompatImageView truckParkingClose = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingClose == null) {
        break missingId;
      }

      id = R.id.truckParkingHeader;
      LinearLayoutCompat truckParkingHeader = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingHeader == null) {
        break missingId;
      }

      id = R.id.truckParkingHeaderText;
      AppCompatTextView truckParkingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingHeaderText == null) {
        break missingId;
      }

      id = R.id.truck_parking_last_updated;
      AppCompatTextView truckParkingLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingLastUpdated == null) {
        break missingId;
      }

      id = R.id.truck_parking_message_text;
      AppCompatTextView truckParkingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingMessageText == null) {
        break missingId;
      }

      id = R.id.truck_parking_oSpots_text;
      AppCompatTextView truckParkingOSpotsText = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingOSpotsText == null) {
        break missingId;
      }

      id = R.id.truck_parking_oSpots_tv;
      AppCompatTextView truckParkingOSpotsTv = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingOSpotsTv == null) {
        break missingId;
      }

      id = R.id.truck_parking_tSpots_text;
      AppCompatTextView truckParkingTSpotsText = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingTSpotsText == null) {
        break missingId;
      }

      id = R.id.truck_parking_tSpots_tv;
      AppCompatTextView truckParkingTSpotsTv = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingTSpotsTv == null) {
        break missingId;
      }

      id = R.id.truck_parking_title;
      AppCompatTextView truckParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingTitle == null) {
        break missingId;
      }

      id = R.id.truck_parking_vehicles_text;
      AppCompatTextView truckParkingVehiclesText = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingVehiclesText == null) {
        break missingId;
      }

      id = R.id.truck_parking_vehicles_tv;
      AppCompatTextView truckParkingVehiclesTv = ViewBindings.findChildViewById(rootView, id);
      if (truckParkingVehiclesTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen children were found, so a root
      // of another type fails with ClassCastException rather than as a missing view.
      return new TruckParkingDetailsFragmentBinding((ConstraintLayout) rootView,
          truckParkingASpotsText, truckParkingASpotsTv, truckParkingAddress, truckParkingAddressTv,
          truckParkingClose, truckParkingHeader, truckParkingHeaderText, truckParkingLastUpdated,
          truckParkingMessageText, truckParkingOSpotsText, truckParkingOSpotsTv,
          truckParkingTSpotsText, truckParkingTSpotsTv, truckParkingTitle,
          truckParkingVehiclesText, truckParkingVehiclesTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying that name. For example, when
    // only the title is missing, the text is the prefix followed by the name of
    // R.id.truck_parking_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
