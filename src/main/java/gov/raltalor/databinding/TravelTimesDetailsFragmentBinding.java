/*
 * Binds the travel times detail layout: a header with a title and close icon, text views for
 * location, normal time, time and speed, and last update, plus two table rows, all under a
 * RelativeLayout root. Callers get the holder from inflate, which inflates the layout and calls
 * bind, or from bind on an existing view. bind looks up all nine children by id and returns only
 * once each is present. Every field is final and checked, so a caller holding a binding can fill,
 * show or hide these views without null handling.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class TravelTimesDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed separately from the text views, so the whole row can be reached directly as a
   * TableRow.
   */
  @NonNull
  public final TableRow trafficTravelTimesLastUpdatedRow;

  @NonNull
  public final TextView trafficTravelTimesTimeSpeed;

  @NonNull
  public final TableRow trafficTravelTimesTimeSpeedRow;

  @NonNull
  public final AppCompatImageView travelTimesClose;

  @NonNull
  public final LinearLayoutCompat travelTimesHeader;

  @NonNull
  public final TextView travelTimesLastUpdated;

  @NonNull
  public final TextView travelTimesLocation;

  @NonNull
  public final TextView travelTimesNormal;

  @NonNull
  public final AppCompatTextView travelTimesTitle;

  /**
   * Private, so instances come only from bind; the parameter order matches the argument order bind
   * uses.
   */
  private TravelTimesDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TableRow trafficTravelTimesLastUpdatedRow,
      @NonNull TextView trafficTravelTimesTimeSpeed,
      @NonNull TableRow trafficTravelTimesTimeSpeedRow, @NonNull AppCompatImageView travelTimesClose,
      @NonNull LinearLayoutCompat travelTimesHeader, @NonNull TextView travelTimesLastUpdated,
      @NonNull TextView travelTimesLocation, @NonNull TextView travelTimesNormal,
      @NonNull AppCompatTextView travelTimesTitle) {
    this.rootView = rootView;
    this.trafficTravelTimesLastUpdatedRow = trafficTravelTimesLastUpdatedRow;
    this.trafficTravelTimesTimeSpeed = trafficTravelTimesTimeSpeed;
    this.trafficTravelTimesTimeSpeedRow = trafficTravelTimesTimeSpeedRow;
    this.travelTimesClose = travelTimesClose;
    this.travelTimesHeader = travelTimesHeader;
    this.travelTimesLastUpdated = travelTimesLastUpdated;
    this.travelTimesLocation = travelTimesLocation;
    this.travelTimesNormal = travelTimesNormal;
    this.travelTimesTitle = travelTimesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelTimesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static TravelTimesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from that parent without adding
    // it to the parent.
    View root = inflater.inflate(R.layout.travel_times_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelTimesDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so after a break id names the missing view. For
    // example, if only travelTimes_normal is missing, the first seven lookups succeed, id becomes
    // R.id.travelTimes_normal, the block exits, and travelTimesTitle is never searched. Id names
    // keep their layout spelling while fields use camel case, so
    // traffic_travelTimes_last_updated_row becomes trafficTravelTimesLastUpdatedRow.
    missingId: {
      id = R.id.traffic_travelTimes_last_updated_row;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id.
      TableRow trafficTravelTimesLastUpdatedRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficTravelTimesLastUpdatedRow == null) {
        break missingId;
      }

      id = R.id.traffic_travelTimes_time_speed;
      TextView trafficTravelTimesTimeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (trafficTravelTimesTimeSpeed == null) {
        break missingId;
      }

      id = R.id.traffic_travelTimes_time_speed_row;
      TableRow trafficTravelTimesTimeSpeedRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficTravelTimesTimeSpeedRow == null) {
        break missingId;
      }

      id = R.id.travelTimesClose;
      AppCompatImageView travelTimesClose = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesClose == null) {
        break missingId;
      }

      id = R.id.travelTimesHeader;
      LinearLayoutCompat travelTimesHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesHeader == null) {
        break missingId;
      }

      id = R.id.travelTimes_last_updated;
      TextView travelTimesLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesLastUpdated == null) {
        break missingId;
      }

      id = R.id.travelTimes_location;
      TextView travelTimesLocation = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesLocation == null) {
        break missingId;
      }

      id = R.id.travelTimes_normal;
      TextView travelTimesNormal = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesNormal == null) {
        break missingId;
      }

      id = R.id.travelTimesTitle;
      AppCompatTextView travelTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new TravelTimesDetailsFragmentBinding((RelativeLayout) rootView,
          trafficTravelTimesLastUpdatedRow, trafficTravelTimesTimeSpeed,
          trafficTravelTimesTimeSpeedRow, travelTimesClose, travelTimesHeader,
          travelTimesLastUpdated, travelTimesLocation, travelTimesNormal, travelTimesTitle);
    }
    // getResourceName converts the stored int id to its full resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
