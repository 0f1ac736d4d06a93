/*
 * Binds the views of the snow_accumulation_details_fragment layout to typed final fields. Either
 * inflate overload inflates the layout and passes its root to bind, or a caller binds an existing
 * root directly. bind finds ten required children by ID in a fixed order. It builds the object
 * only if every one is present, and otherwise throws naming the first missing ID. The root is cast
 * to RelativeLayout and kept for getRoot.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

/**
 * Every field is set once by the private constructor from views that bind has already checked for
 * null, so none of them is ever null after construction.
 */
public final class SnowAccumulationDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView snowAccumClose;

  @NonNull
  public final LinearLayoutCompat snowAccumHeader;

  @NonNull
  public final AppCompatTextView snowAccumTitle;

  @NonNull
  public final AppCompatTextView trafficSnowAccumulation;

  @NonNull
  public final TableRow trafficSnowAccumulationRow;

  @NonNull
  public final AppCompatTextView trafficSnowCounty;

  @NonNull
  public final AppCompatTextView trafficSnowCreditMsg;

  @NonNull
  public final TableRow trafficSnowDateRow;

  @NonNull
  public final TableRow trafficSnowEventCountyRow;

  @NonNull
  public final AppCompatTextView trafficSnowUpdated;

  /**
   * Only bind calls this. It copies the references without checking them.
   */
  private SnowAccumulationDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView snowAccumClose,
      @NonNull LinearLayoutCompat snowAccumHeader, @NonNull AppCompatTextView snowAccumTitle,
      @NonNull AppCompatTextView trafficSnowAccumulation,
      @NonNull TableRow trafficSnowAccumulationRow, @NonNull AppCompatTextView trafficSnowCounty,
      @NonNull AppCompatTextView trafficSnowCreditMsg, @NonNull TableRow trafficSnowDateRow,
      @NonNull TableRow trafficSnowEventCountyRow,
      @NonNull AppCompatTextView trafficSnowUpdated) {
    this.rootView = rootView;
    this.snowAccumClose = snowAccumClose;
    this.snowAccumHeader = snowAccumHeader;
    this.snowAccumTitle = snowAccumTitle;
    this.trafficSnowAccumulation = trafficSnowAccumulation;
    this.trafficSnowAccumulationRow = trafficSnowAccumulationRow;
    this.trafficSnowCounty = trafficSnowCounty;
    this.trafficSnowCreditMsg = trafficSnowCreditMsg;
    this.trafficSnowDateRow = trafficSnowDateRow;
    this.trafficSnowEventCountyRow = trafficSnowEventCountyRow;
    this.trafficSnowUpdated = trafficSnowUpdated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnowAccumulationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be applied against. The
    // caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnowAccumulationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // rather than parent. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.snow_accumulation_details_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnowAccumulationDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id still set to the failed lookup's ID, so the
    // throw below reports exactly that ID. Only the final return exits normally.
    missingId: {
      id = R.id.snowAccumClose;
      AppCompatImageView snowAccumClose = ViewBindings.findChildViewById(rootView, id);
      if (snowAccumClose == null) {
        break missingId;
      }

      id = R.id.snowAccumHeader;
      LinearLayoutCompat snowAccumHeader = ViewBindings.findChildViewById(rootView, id);
      if (snowAccumHeader == null) {
        break missingId;
      }

      id = R.id.snowAccumTitle;
      AppCompatTextView snowAccumTitle = ViewBindings.findChildViewById(rootView, id);
      if (snowAccumTitle == null) {
        break missingId;
      }

      id = R.id.traffic_snow_accumulation;
      AppCompatTextView trafficSnowAccumulation = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowAccumulation == null) {
        break missingId;
      }

      id = R.id.traffic_snow_accumulation_row;
      TableRow trafficSnowAccumulationRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowAccumulationRow == null) {
        break missingId;
      }

      id = R.id.traffic_snow_county;
      AppCompatTextView trafficSnowCounty = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowCounty == null) {
        break missingId;
      }

      id = R.id.traffic_snow_credit_msg;
      AppCompatTextView trafficSnowCreditMsg = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowCreditMsg == null) {
        break missingId;
      }

      id = R.id.traffic_snow_date_row;
      TableRow trafficSnowDateRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowDateRow == null) {
        break missingId;
      }

      id = R.id.traffic_snow_event_county_row;
      TableRow trafficSnowEventCountyRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowEventCountyRow == null) {
        break missingId;
      }

      // This lookup uses traffic_snow_updated, where SnowAccumFragmentBinding looks up
      // traffic_snow_last_updated. A layout that has only the latter fails here.
      id = R.id.traffic_snow_updated;
      AppCompatTextView trafficSnowUpdated = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowUpdated == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SnowAccumulationDetailsFragmentBinding((RelativeLayout) rootView,
          snowAccumClose, snowAccumHeader, snowAccumTitle, trafficSnowAccumulation,
          trafficSnowAccumulationRow, trafficSnowCounty, trafficSnowCreditMsg, trafficSnowDateRow,
          trafficSnowEventCountyRow, trafficSnowUpdated);
    }
    // Because lookups stop at the first null, only one missing ID is ever reported.
    // getResourceName converts that numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
