/*
 * Holds typed references to the views of the advisory_details_fragment layout: a header with a
 * title and a close image, and county, location, type, effect, impact and timestamp texts. It also
 * holds four TableRow views. inflate builds the layout and defers to bind. bind resolves thirteen
 * child views by id beneath the RelativeLayout root and fails fast on the first one absent. The
 * TableRow views are bound as their own fields, separate from the text views.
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

public final class AdvisoryDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView advisoryClose;

  @NonNull
  public final TextView advisoryCounty;

  @NonNull
  public final TextView advisoryEffect;

  @NonNull
  public final LinearLayoutCompat advisoryHeader;

  @NonNull
  public final TextView advisoryImpact;

  @NonNull
  public final TextView advisoryLocation;

  @NonNull
  public final TextView advisoryTimestamp;

  @NonNull
  public final AppCompatTextView advisoryTitle;

  @NonNull
  public final TextView advisoryType;

  @NonNull
  public final TableRow trafficAdvisoryEffectRow;

  @NonNull
  public final TableRow trafficAdvisoryImpactRow;

  @NonNull
  public final TableRow trafficAdvisoryTimestampRow;

  @NonNull
  public final TableRow trafficAdvisoryTypeRow;

  /**
   * Private; only bind constructs instances, after confirming each of the fourteen views is
   * non-null.
   */
  private AdvisoryDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView advisoryClose, @NonNull TextView advisoryCounty,
      @NonNull TextView advisoryEffect, @NonNull LinearLayoutCompat advisoryHeader,
      @NonNull TextView advisoryImpact, @NonNull TextView advisoryLocation,
      @NonNull TextView advisoryTimestamp, @NonNull AppCompatTextView advisoryTitle,
      @NonNull TextView advisoryType, @NonNull TableRow trafficAdvisoryEffectRow,
      @NonNull TableRow trafficAdvisoryImpactRow, @NonNull TableRow trafficAdvisoryTimestampRow,
      @NonNull TableRow trafficAdvisoryTypeRow) {
    this.rootView = rootView;
    this.advisoryClose = advisoryClose;
    this.advisoryCounty = advisoryCounty;
    this.advisoryEffect = advisoryEffect;
    this.advisoryHeader = advisoryHeader;
    this.advisoryImpact = advisoryImpact;
    this.advisoryLocation = advisoryLocation;
    this.advisoryTimestamp = advisoryTimestamp;
    this.advisoryTitle = advisoryTitle;
    this.advisoryType = advisoryType;
    this.trafficAdvisoryEffectRow = trafficAdvisoryEffectRow;
    this.trafficAdvisoryImpactRow = trafficAdvisoryImpactRow;
    this.trafficAdvisoryTimestampRow = trafficAdvisoryTimestampRow;
    this.trafficAdvisoryTypeRow = trafficAdvisoryTypeRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvisoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvisoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the fragment layout's root, which bind needs,
    // while parent still shapes the layout parameters. Attachment happens separately through
    // addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.advisory_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvisoryDetailsFragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The first null lookup leaves this block with id set to that view's id. No later view is
    // checked, so a layout missing several views reports only one per call.
    missingId: {
      id = R.id.advisoryClose;
      // The lookup order decides which id is reported when several views are missing.
      // advisoryClose is checked first and traffic_advisory_type_row last, so with both gone the
      // error names advisoryClose.
      AppCompatImageView advisoryClose = ViewBindings.findChildViewById(rootView, id);
      if (advisoryClose == null) {
        break missingId;
      }

      id = R.id.advisory_county;
      TextView advisoryCounty = ViewBindings.findChildViewById(rootView, id);
      if (advisoryCounty == null) {
        break missingId;
      }

      id = R.id.advisory_effect;
      TextView advisoryEffect = ViewBindings.findChildViewById(rootView, id);
      if (advisoryEffect == null) {
        break missingId;
      }

      id = R.id.advisoryHeader;
      // Found by searching the root's descendants. A view of another class under this id would
      // fail the generic assignment with ClassCastException rather than return null.
      LinearLayoutCompat advisoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (advisoryHeader == null) {
        break missingId;
      }

      id = R.id.advisory_impact;
      TextView advisoryImpact = ViewBindings.findChildViewById(rootView, id);
      if (advisoryImpact == null) {
        break missingId;
      }

      id = R.id.advisory_location;
      TextView advisoryLocation = ViewBindings.findChildViewById(rootView, id);
      if (advisoryLocation == null) {
        break missingId;
      }

      id = R.id.advisory_timestamp;
      TextView advisoryTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (advisoryTimestamp == null) {
        break missingId;
      }

      id = R.id.advisoryTitle;
      AppCompatTextView advisoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (advisoryTitle == null) {
        break missingId;
      }

      id = R.id.advisory_type;
      TextView advisoryType = ViewBindings.findChildViewById(rootView, id);
      if (advisoryType == null) {
        break missingId;
      }

      // The four TableRow lookups come after all the text lookups, so a missing row is reported
      // only if every text view was found.
      id = R.id.traffic_advisory_effect_row;
      TableRow trafficAdvisoryEffectRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficAdvisoryEffectRow == null) {
        break missingId;
      }

      id = R.id.traffic_advisory_impact_row;
      TableRow trafficAdvisoryImpactRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficAdvisoryImpactRow == null) {
        break missingId;
      }

      id = R.id.traffic_advisory_timestamp_row;
      TableRow trafficAdvisoryTimestampRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficAdvisoryTimestampRow == null) {
        break missingId;
      }

      id = R.id.traffic_advisory_type_row;
      TableRow trafficAdvisoryTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficAdvisoryTypeRow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirteen lookups. A different root
      // type throws ClassCastException instead of the missing-view error.
      return new AdvisoryDetailsFragmentBinding((RelativeLayout) rootView, advisoryClose,
          advisoryCounty, advisoryEffect, advisoryHeader, advisoryImpact, advisoryLocation,
          advisoryTimestamp, advisoryTitle, advisoryType, trafficAdvisoryEffectRow,
          trafficAdvisoryImpactRow, trafficAdvisoryTimestampRow, trafficAdvisoryTypeRow);
    }
    // The numeric id becomes its resource name, so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
