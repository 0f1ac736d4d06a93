/*
 * Binds the views of the snow_accum_fragment layout to typed final fields so callers can use them
 * without their own lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind finds each required child by ID in a fixed order. It then either passes them all
 * to the private constructor or throws, naming the first ID it could not find. The root must be a
 * RelativeLayout, because bind casts it.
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
 * Instances come only from bind, which stops at any null lookup, so every field below is set to a
 * non-null view once construction finishes and, being final, keeps that view for the life of the
 * object.
 */
public final class SnowAccumFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is the same object as snowRoot, since bind
   * casts the one rootView argument for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat snowAccumRoot;

  @NonNull
  public final AppCompatImageView snowClose;

  @NonNull
  public final LinearLayoutCompat snowHeader;

  @NonNull
  public final LinearLayoutCompat snowPlowRoot;

  /**
   * Holds the root view itself, not a child found by ID, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout snowRoot;

  @NonNull
  public final AppCompatTextView snowTitle;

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
  public final AppCompatTextView trafficSnowLastUpdated;

  @NonNull
  public final AppCompatTextView trafficSnowLocation;

  @NonNull
  public final AppCompatTextView trafficSnowPlowDirection;

  @NonNull
  public final TableRow trafficSnowPlowDirectionRow;

  @NonNull
  public final AppCompatTextView trafficSnowPlowHeader;

  @NonNull
  public final AppCompatTextView trafficSnowPlowLastUpdatedDate;

  @NonNull
  public final TableRow trafficSnowPlowLastUpdatedDateRow;

  @NonNull
  public final AppCompatTextView trafficSnowPlowName;

  @NonNull
  public final TableRow trafficSnowPlowNameRow;

  /**
   * Private, so bind is the only way to build an instance. It stores the references it is given
   * and does no checks of its own.
   */
  private SnowAccumFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat snowAccumRoot, @NonNull AppCompatImageView snowClose,
      @NonNull LinearLayoutCompat snowHeader, @NonNull LinearLayoutCompat snowPlowRoot,
      @NonNull RelativeLayout snowRoot, @NonNull AppCompatTextView snowTitle,
      @NonNull AppCompatTextView trafficSnowAccumulation,
      @NonNull TableRow trafficSnowAccumulationRow, @NonNull AppCompatTextView trafficSnowCounty,
      @NonNull AppCompatTextView trafficSnowCreditMsg, @NonNull TableRow trafficSnowDateRow,
      @NonNull TableRow trafficSnowEventCountyRow, @NonNull AppCompatTextView trafficSnowLastUpdated,
      @NonNull AppCompatTextView trafficSnowLocation,
      @NonNull AppCompatTextView trafficSnowPlowDirection,
      @NonNull TableRow trafficSnowPlowDirectionRow,
      @NonNull AppCompatTextView trafficSnowPlowHeader,
      @NonNull AppCompatTextView trafficSnowPlowLastUpdatedDate,
      @NonNull TableRow trafficSnowPlowLastUpdatedDateRow,
      @NonNull AppCompatTextView trafficSnowPlowName, @NonNull TableRow trafficSnowPlowNameRow) {
    this.rootView = rootView;
    this.snowAccumRoot = snowAccumRoot;
    this.snowClose = snowClose;
    this.snowHeader = snowHeader;
    this.snowPlowRoot = snowPlowRoot;
    this.snowRoot = snowRoot;
    this.snowTitle = snowTitle;
    this.trafficSnowAccumulation = trafficSnowAccumulation;
    this.trafficSnowAccumulationRow = trafficSnowAccumulationRow;
    this.trafficSnowCounty = trafficSnowCounty;
    this.trafficSnowCreditMsg = trafficSnowCreditMsg;
    this.trafficSnowDateRow = trafficSnowDateRow;
    this.trafficSnowEventCountyRow = trafficSnowEventCountyRow;
    this.trafficSnowLastUpdated = trafficSnowLastUpdated;
    this.trafficSnowLocation = trafficSnowLocation;
    this.trafficSnowPlowDirection = trafficSnowPlowDirection;
    this.trafficSnowPlowDirectionRow = trafficSnowPlowDirectionRow;
    this.trafficSnowPlowHeader = trafficSnowPlowHeader;
    this.trafficSnowPlowLastUpdatedDate = trafficSnowPlowLastUpdatedDate;
    this.trafficSnowPlowLastUpdatedDateRow = trafficSnowPlowLastUpdatedDateRow;
    this.trafficSnowPlowName = trafficSnowPlowName;
    this.trafficSnowPlowNameRow = trafficSnowPlowNameRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received. When the layout was inflated without attaching, the
    // caller must add this view to a parent itself.
    return rootView;
  }

  @NonNull
  public static SnowAccumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no parent to build layout params from, so the
    // root's layout_ attributes are not applied. The three-argument form is the one to use when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnowAccumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind needs the layout root. The parent is still
    // passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.snow_accum_fragment, parent, false);
    // This addView replaces the inflater's own attach. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static SnowAccumFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block is a single failure exit. Any lookup that returns null breaks out to the
    // throw below, with id still holding that lookup's ID. Only the return at the end of the block
    // leaves the method normally.
    missingId: {
      id = R.id.snowAccumRoot;
      // findChildViewById has a generic return type, so the result is cast to the declared type on
      // assignment. A view of a different class under this ID fails with ClassCastException rather
      // than reaching the missing-view path.
      LinearLayoutCompat snowAccumRoot = ViewBindings.findChildViewById(rootView, id);
      if (snowAccumRoot == null) {
        break missingId;
      }

      id = R.id.snowClose;
      AppCompatImageView snowClose = ViewBindings.findChildViewById(rootView, id);
      if (snowClose == null) {
        break missingId;
      }

      id = R.id.snowHeader;
      LinearLayoutCompat snowHeader = ViewBindings.findChildViewById(rootView, id);
      if (snowHeader == null) {
        break missingId;
      }

      id = R.id.snowPlowRoot;
      LinearLayoutCompat snowPlowRoot = ViewBindings.findChildViewById(rootView, id);
      if (snowPlowRoot == null) {
        break missingId;
      }

      // snowRoot needs no lookup because it is rootView itself. A root that is not a
      // RelativeLayout fails here with ClassCastException, and only after the four lookups above
      // have passed.
      RelativeLayout snowRoot = (RelativeLayout) rootView;

      id = R.id.snowTitle;
      AppCompatTextView snowTitle = ViewBindings.findChildViewById(rootView, id);
      if (snowTitle == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported. If both traffic_snow_accumulation and
      // traffic_snow_county are absent, the message names traffic_snow_accumulation, and the later
      // lookups never run.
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

      id = R.id.traffic_snow_last_updated;
      AppCompatTextView trafficSnowLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowLastUpdated == null) {
        break missingId;
      }

      id = R.id.traffic_snow_location;
      AppCompatTextView trafficSnowLocation = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowLocation == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_direction;
      AppCompatTextView trafficSnowPlowDirection = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowDirection == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_direction_row;
      TableRow trafficSnowPlowDirectionRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowDirectionRow == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_header;
      AppCompatTextView trafficSnowPlowHeader = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowHeader == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_last_updated_date;
      AppCompatTextView trafficSnowPlowLastUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowLastUpdatedDate == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_last_updated_date_row;
      TableRow trafficSnowPlowLastUpdatedDateRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowLastUpdatedDateRow == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_name;
      AppCompatTextView trafficSnowPlowName = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowName == null) {
        break missingId;
      }

      id = R.id.traffic_snow_plow_name_row;
      TableRow trafficSnowPlowNameRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficSnowPlowNameRow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. rootView is cast again for the rootView
      // field, so that field and snowRoot hold the same object.
      return new SnowAccumFragmentBinding((RelativeLayout) rootView, snowAccumRoot, snowClose,
          snowHeader, snowPlowRoot, snowRoot, snowTitle, trafficSnowAccumulation,
          trafficSnowAccumulationRow, trafficSnowCounty, trafficSnowCreditMsg, trafficSnowDateRow,
          trafficSnowEventCountyRow, trafficSnowLastUpdated, trafficSnowLocation,
          trafficSnowPlowDirection, trafficSnowPlowDirectionRow, trafficSnowPlowHeader,
          trafficSnowPlowLastUpdatedDate, trafficSnowPlowLastUpdatedDateRow, trafficSnowPlowName,
          trafficSnowPlowNameRow);
    }
    // The local String shares its name with the block label, which Java allows because labels and
    // variables are separate namespaces. getResourceName turns the failing numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
