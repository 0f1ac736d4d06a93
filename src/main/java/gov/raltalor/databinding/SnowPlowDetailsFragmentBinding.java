/*
 * Binds the views of the snow_plow_details_fragment layout to typed final fields. The inflate
 * overloads inflate the layout and hand its root to bind, and bind can also take a root that is
 * already inflated. bind looks up nine required children by ID, one after another. It constructs
 * the object only when all are found, and otherwise throws naming the first ID that was missing.
 * The root is cast to RelativeLayout and returned by getRoot.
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
 * No public constructor exists, so every instance passes through bind's null checks, and each
 * field holds a non-null view from construction on.
 */
public final class SnowPlowDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView snowPlowClose;

  @NonNull
  public final LinearLayoutCompat snowPlowHeader;

  @NonNull
  public final AppCompatTextView snowPlowTitle;

  @NonNull
  public final AppCompatTextView trafficSnowPlowDirection;

  @NonNull
  public final TableRow trafficSnowPlowDirectionRow;

  @NonNull
  public final AppCompatTextView trafficSnowPlowLastUpdatedDate;

  @NonNull
  public final TableRow trafficSnowPlowLastUpdatedDateRow;

  @NonNull
  public final AppCompatTextView trafficSnowPlowName;

  @NonNull
  public final TableRow trafficSnowPlowNameRow;

  /**
   * Stores the views bind found, without checking them again. bind is its only caller.
   */
  private SnowPlowDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView snowPlowClose,
      @NonNull LinearLayoutCompat snowPlowHeader, @NonNull AppCompatTextView snowPlowTitle,
      @NonNull AppCompatTextView trafficSnowPlowDirection,
      @NonNull TableRow trafficSnowPlowDirectionRow,
      @NonNull AppCompatTextView trafficSnowPlowLastUpdatedDate,
      @NonNull TableRow trafficSnowPlowLastUpdatedDateRow,
      @NonNull AppCompatTextView trafficSnowPlowName, @NonNull TableRow trafficSnowPlowNameRow) {
    this.rootView = rootView;
    this.snowPlowClose = snowPlowClose;
    this.snowPlowHeader = snowPlowHeader;
    this.snowPlowTitle = snowPlowTitle;
    this.trafficSnowPlowDirection = trafficSnowPlowDirection;
    this.trafficSnowPlowDirectionRow = trafficSnowPlowDirectionRow;
    this.trafficSnowPlowLastUpdatedDate = trafficSnowPlowLastUpdatedDate;
    this.trafficSnowPlowLastUpdatedDateRow = trafficSnowPlowLastUpdatedDateRow;
    this.trafficSnowPlowName = trafficSnowPlowName;
    this.trafficSnowPlowNameRow = trafficSnowPlowNameRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnowPlowDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container. The root's
    // layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnowPlowDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, rather than
    // parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.snow_plow_details_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The add happens before bind, so a
      // binding failure leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnowPlowDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup. When a lookup returns null, the break lands at the
    // throw with id naming that view. Only the return at the end of the block leaves normally.
    missingId: {
      id = R.id.snowPlowClose;
      AppCompatImageView snowPlowClose = ViewBindings.findChildViewById(rootView, id);
      if (snowPlowClose == null) {
        break missingId;
      }

      id = R.id.snowPlowHeader;
      LinearLayoutCompat snowPlowHeader = ViewBindings.findChildViewById(rootView, id);
      if (snowPlowHeader == null) {
        break missingId;
      }

      id = R.id.snowPlowTitle;
      AppCompatTextView snowPlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (snowPlowTitle == null) {
        break missingId;
      }

      // The three plow detail lookups and their rows use the same IDs that
      // SnowAccumFragmentBinding looks up, so one layout can satisfy both checks for these views.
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

      // Reached only after all nine lookups succeeded. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new SnowPlowDetailsFragmentBinding((RelativeLayout) rootView, snowPlowClose,
          snowPlowHeader, snowPlowTitle, trafficSnowPlowDirection, trafficSnowPlowDirectionRow,
          trafficSnowPlowLastUpdatedDate, trafficSnowPlowLastUpdatedDateRow, trafficSnowPlowName,
          trafficSnowPlowNameRow);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message.
    // The thrown NullPointerException stands in for a null result, which the @NonNull return does
    // not allow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
