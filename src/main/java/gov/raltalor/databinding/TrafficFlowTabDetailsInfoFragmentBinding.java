/*
 * Gathers the views of the traffic_flow_tab_details_info_fragment layout into one object of final
 * fields, so a caller can read each value TextView and its TableRow without further lookups.
 * Either inflate overload builds the view tree and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind looks up 32 child views in a fixed order inside one
 * labelled block, and the first id not found ends the block and raises a NullPointerException that
 * names that id. Once built, the object only holds references and keeps no other state.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once and
 * never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class TrafficFlowTabDetailsInfoFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; all the public fields are views found beneath it.
   * bind casts the given view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ScrollView found under the root by R.id.scroll. It is the first view bind looks for, so a
   * layout missing it is reported before anything else.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Value TextView for average speed. Its paired row is trafficflowAverageSpeedRow, kept as a
   * separate field so the row can be reached apart from its text.
   */
  @NonNull
  public final TextView trafficflowAverageSpeed;

  @NonNull
  public final TableRow trafficflowAverageSpeedRow;

  /**
   * TextView for the location. It is the only value TextView with no matching row field.
   */
  @NonNull
  public final TextView trafficflowLocation;

  @NonNull
  public final TextView trafficflowOccupancyFiveMinute;

  @NonNull
  public final TableRow trafficflowOccupancyFiveMinuteRow;

  /**
   * One of four heading TableRows (occupancy, occupied, volume and volume occupancy) that have no
   * value TextView of their own.
   */
  @NonNull
  public final TableRow trafficflowOccupancyHeading;

  @NonNull
  public final TextView trafficflowOccupiedFiveMinute;

  @NonNull
  public final TableRow trafficflowOccupiedFiveMinuteRow;

  @NonNull
  public final TableRow trafficflowOccupiedHeading;

  @NonNull
  public final TextView trafficflowSampleSize;

  @NonNull
  public final TableRow trafficflowSampleSizeRow;

  @NonNull
  public final TextView trafficflowStatus;

  @NonNull
  public final TableRow trafficflowStatusRow;

  @NonNull
  public final TextView trafficflowTimestamp;

  @NonNull
  public final TableRow trafficflowTimestampRow;

  @NonNull
  public final TextView trafficflowTotalLanes;

  @NonNull
  public final TableRow trafficflowTotalLanesRow;

  @NonNull
  public final TextView trafficflowVehiclesPerHour;

  @NonNull
  public final TableRow trafficflowVehiclesPerHourRow;

  /**
   * The five-minute volume and trafficflowVolumeFiveMinuteMax are two separate TextViews, and each
   * has its own row field.
   */
  @NonNull
  public final TextView trafficflowVolumeFiveMinute;

  @NonNull
  public final TextView trafficflowVolumeFiveMinuteMax;

  @NonNull
  public final TableRow trafficflowVolumeFiveMinuteMaxRow;

  @NonNull
  public final TableRow trafficflowVolumeFiveMinuteRow;

  @NonNull
  public final TableRow trafficflowVolumeHeading;

  @NonNull
  public final TextView trafficflowVolumeOccupancy;

  @NonNull
  public final TableRow trafficflowVolumeOccupancyHeading;

  @NonNull
  public final TableRow trafficflowVolumeOccupancyRow;

  @NonNull
  public final TextView trafficflowVolumeOneHourMax;

  @NonNull
  public final TableRow trafficflowVolumeOneHourMaxRow;

  /**
   * Projected one-hour volume TextView, paired with trafficflowVolumeOneHourProjectedRow, which is
   * the last view bind checks.
   */
  @NonNull
  public final TextView trafficflowVolumeOneHourProjected;

  @NonNull
  public final TableRow trafficflowVolumeOneHourProjectedRow;

  /**
   * Receives every view already resolved and null-checked by bind, in the same order as the
   * fields. It only stores references and checks nothing, so the non-null promise on each field
   * rests on the checks in bind.
   */
  private TrafficFlowTabDetailsInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scroll, @NonNull TextView trafficflowAverageSpeed,
      @NonNull TableRow trafficflowAverageSpeedRow, @NonNull TextView trafficflowLocation,
      @NonNull TextView trafficflowOccupancyFiveMinute,
      @NonNull TableRow trafficflowOccupancyFiveMinuteRow,
      @NonNull TableRow trafficflowOccupancyHeading,
      @NonNull TextView trafficflowOccupiedFiveMinute,
      @NonNull TableRow trafficflowOccupiedFiveMinuteRow,
      @NonNull TableRow trafficflowOccupiedHeading, @NonNull TextView trafficflowSampleSize,
      @NonNull TableRow trafficflowSampleSizeRow, @NonNull TextView trafficflowStatus,
      @NonNull TableRow trafficflowStatusRow, @NonNull TextView trafficflowTimestamp,
      @NonNull TableRow trafficflowTimestampRow, @NonNull TextView trafficflowTotalLanes,
      @NonNull TableRow trafficflowTotalLanesRow, @NonNull TextView trafficflowVehiclesPerHour,
      @NonNull TableRow trafficflowVehiclesPerHourRow,
      @NonNull TextView trafficflowVolumeFiveMinute,
      @NonNull TextView trafficflowVolumeFiveMinuteMax,
      @NonNull TableRow trafficflowVolumeFiveMinuteMaxRow,
      @NonNull TableRow trafficflowVolumeFiveMinuteRow, @NonNull TableRow trafficflowVolumeHeading,
      @NonNull TextView trafficflowVolumeOccupancy,
      @NonNull TableRow trafficflowVolumeOccupancyHeading,
      @NonNull TableRow trafficflowVolumeOccupancyRow,
      @NonNull TextView trafficflowVolumeOneHourMax,
      @NonNull TableRow trafficflowVolumeOneHourMaxRow,
      @NonNull TextView trafficflowVolumeOneHourProjected,
      @NonNull TableRow trafficflowVolumeOneHourProjectedRow) {
    // rootView is kept apart from the named child fields because getRoot returns it to meet the
    // ViewBinding contract.
    this.rootView = rootView;
    this.scroll = scroll;
    this.trafficflowAverageSpeed = trafficflowAverageSpeed;
    this.trafficflowAverageSpeedRow = trafficflowAverageSpeedRow;
    this.trafficflowLocation = trafficflowLocation;
    this.trafficflowOccupancyFiveMinute = trafficflowOccupancyFiveMinute;
    this.trafficflowOccupancyFiveMinuteRow = trafficflowOccupancyFiveMinuteRow;
    this.trafficflowOccupancyHeading = trafficflowOccupancyHeading;
    this.trafficflowOccupiedFiveMinute = trafficflowOccupiedFiveMinute;
    this.trafficflowOccupiedFiveMinuteRow = trafficflowOccupiedFiveMinuteRow;
    this.trafficflowOccupiedHeading = trafficflowOccupiedHeading;
    this.trafficflowSampleSize = trafficflowSampleSize;
    this.trafficflowSampleSizeRow = trafficflowSampleSizeRow;
    this.trafficflowStatus = trafficflowStatus;
    this.trafficflowStatusRow = trafficflowStatusRow;
    this.trafficflowTimestamp = trafficflowTimestamp;
    this.trafficflowTimestampRow = trafficflowTimestampRow;
    this.trafficflowTotalLanes = trafficflowTotalLanes;
    this.trafficflowTotalLanesRow = trafficflowTotalLanesRow;
    this.trafficflowVehiclesPerHour = trafficflowVehiclesPerHour;
    this.trafficflowVehiclesPerHourRow = trafficflowVehiclesPerHourRow;
    this.trafficflowVolumeFiveMinute = trafficflowVolumeFiveMinute;
    this.trafficflowVolumeFiveMinuteMax = trafficflowVolumeFiveMinuteMax;
    this.trafficflowVolumeFiveMinuteMaxRow = trafficflowVolumeFiveMinuteMaxRow;
    this.trafficflowVolumeFiveMinuteRow = trafficflowVolumeFiveMinuteRow;
    this.trafficflowVolumeHeading = trafficflowVolumeHeading;
    this.trafficflowVolumeOccupancy = trafficflowVolumeOccupancy;
    this.trafficflowVolumeOccupancyHeading = trafficflowVolumeOccupancyHeading;
    this.trafficflowVolumeOccupancyRow = trafficflowVolumeOccupancyRow;
    this.trafficflowVolumeOneHourMax = trafficflowVolumeOneHourMax;
    this.trafficflowVolumeOneHourMaxRow = trafficflowVolumeOneHourMaxRow;
    this.trafficflowVolumeOneHourProjected = trafficflowVolumeOneHourProjected;
    this.trafficflowVolumeOneHourProjectedRow = trafficflowVolumeOneHourProjectedRow;
  }

  /**
   * Returns the LinearLayout root that bind received. The declared type is narrower than the View
   * in the interface, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFlowTabDetailsInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // parent and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static TrafficFlowTabDetailsInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can use it to build
    // LayoutParams for the root while the attaching is done on the next lines. With a null parent,
    // no such params are made.
    View root = inflater.inflate(R.layout.traffic_flow_tab_details_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing any required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static TrafficFlowTabDetailsInfoFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup just failed, which the code after the block turns into a name.
    int id;
    // Each lookup sets id before searching and breaks out on null. The return at the end of the
    // block runs only when all 32 lookups succeed, so leaving the block by falling out always
    // means a view was missing.
    missingId: {
      id = R.id.scroll;
      // ViewBindings.findChildViewById searches the views beneath rootView rather than matching
      // rootView itself, so the root cannot stand in for any of these ids.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.trafficflow_average_speed;
      TextView trafficflowAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowAverageSpeed == null) {
        break missingId;
      }

      id = R.id.trafficflow_average_speed_row;
      // Row fields are looked up and null-checked exactly like their TextViews. A layout that
      // keeps a value view but drops its row still fails.
      TableRow trafficflowAverageSpeedRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowAverageSpeedRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_location;
      TextView trafficflowLocation = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowLocation == null) {
        break missingId;
      }

      id = R.id.trafficflow_occupancy_five_minute;
      TextView trafficflowOccupancyFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowOccupancyFiveMinute == null) {
        break missingId;
      }

      id = R.id.trafficflow_occupancy_five_minute_row;
      TableRow trafficflowOccupancyFiveMinuteRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowOccupancyFiveMinuteRow == null) {
        break missingId;
      }

      // Heading rows are required like every other view here, even though no value TextView is
      // bound to them.
      id = R.id.trafficflow_occupancy_heading;
      TableRow trafficflowOccupancyHeading = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowOccupancyHeading == null) {
        break missingId;
      }

      id = R.id.trafficflow_occupied_five_minute;
      TextView trafficflowOccupiedFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowOccupiedFiveMinute == null) {
        break missingId;
      }

      id = R.id.trafficflow_occupied_five_minute_row;
      TableRow trafficflowOccupiedFiveMinuteRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowOccupiedFiveMinuteRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_occupied_heading;
      TableRow trafficflowOccupiedHeading = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowOccupiedHeading == null) {
        break missingId;
      }

      id = R.id.trafficflow_sample_size;
      TextView trafficflowSampleSize = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowSampleSize == null) {
        break missingId;
      }

      id = R.id.trafficflow_sample_size_row;
      TableRow trafficflowSampleSizeRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowSampleSizeRow == null) {
        break missingId;
      }

      // Example: if the layout lacks trafficflow_status, the twelve lookups before it pass. id is
      // left as R.id.trafficflow_status when the block breaks, so the exception names that id and
      // not any later one that might also be missing.
      id = R.id.trafficflow_status;
      TextView trafficflowStatus = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowStatus == null) {
        break missingId;
      }

      id = R.id.trafficflow_status_row;
      TableRow trafficflowStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowStatusRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_timestamp;
      TextView trafficflowTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowTimestamp == null) {
        break missingId;
      }

      id = R.id.trafficflow_timestamp_row;
      TableRow trafficflowTimestampRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowTimestampRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_total_lanes;
      TextView trafficflowTotalLanes = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowTotalLanes == null) {
        break missingId;
      }

      id = R.id.trafficflow_total_lanes_row;
      TableRow trafficflowTotalLanesRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowTotalLanesRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_vehicles_per_hour;
      TextView trafficflowVehiclesPerHour = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVehiclesPerHour == null) {
        break missingId;
      }

      id = R.id.trafficflow_vehicles_per_hour_row;
      TableRow trafficflowVehiclesPerHourRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVehiclesPerHourRow == null) {
        break missingId;
      }

      // The five-minute volume group is checked in this order: value, max value, max row, then
      // row. When several of these views are absent, the first one in this order is the one
      // reported.
      id = R.id.trafficflow_volume_five_minute;
      TextView trafficflowVolumeFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeFiveMinute == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_five_minute_max;
      TextView trafficflowVolumeFiveMinuteMax = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeFiveMinuteMax == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_five_minute_max_row;
      TableRow trafficflowVolumeFiveMinuteMaxRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeFiveMinuteMaxRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_five_minute_row;
      TableRow trafficflowVolumeFiveMinuteRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeFiveMinuteRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_heading;
      TableRow trafficflowVolumeHeading = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeHeading == null) {
        break missingId;
      }

      // Volume occupancy has a value, a heading and a row, all three required, checked in that
      // order.
      id = R.id.trafficflow_volume_occupancy;
      TextView trafficflowVolumeOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOccupancy == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_occupancy_heading;
      TableRow trafficflowVolumeOccupancyHeading = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOccupancyHeading == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_occupancy_row;
      TableRow trafficflowVolumeOccupancyRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOccupancyRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_one_hour_max;
      TextView trafficflowVolumeOneHourMax = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOneHourMax == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_one_hour_max_row;
      TableRow trafficflowVolumeOneHourMaxRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOneHourMaxRow == null) {
        break missingId;
      }

      id = R.id.trafficflow_volume_one_hour_projected;
      TextView trafficflowVolumeOneHourProjected = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOneHourProjected == null) {
        break missingId;
      }

      // Last required lookup. Passing it is what lets control reach the return below.
      id = R.id.trafficflow_volume_one_hour_projected_row;
      TableRow trafficflowVolumeOneHourProjectedRow = ViewBindings.findChildViewById(rootView, id);
      if (trafficflowVolumeOneHourProjectedRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type is
      // still searched, and if every id is found it fails at this point with ClassCastException
      // instead of the missing-view error.
      return new TrafficFlowTabDetailsInfoFragmentBinding((LinearLayout) rootView, scroll,
          trafficflowAverageSpeed, trafficflowAverageSpeedRow, trafficflowLocation,
          trafficflowOccupancyFiveMinute, trafficflowOccupancyFiveMinuteRow,
          trafficflowOccupancyHeading, trafficflowOccupiedFiveMinute,
          trafficflowOccupiedFiveMinuteRow, trafficflowOccupiedHeading, trafficflowSampleSize,
          trafficflowSampleSizeRow, trafficflowStatus, trafficflowStatusRow, trafficflowTimestamp,
          trafficflowTimestampRow, trafficflowTotalLanes, trafficflowTotalLanesRow,
          trafficflowVehiclesPerHour, trafficflowVehiclesPerHourRow, trafficflowVolumeFiveMinute,
          trafficflowVolumeFiveMinuteMax, trafficflowVolumeFiveMinuteMaxRow,
          trafficflowVolumeFiveMinuteRow, trafficflowVolumeHeading, trafficflowVolumeOccupancy,
          trafficflowVolumeOccupancyHeading, trafficflowVolumeOccupancyRow,
          trafficflowVolumeOneHourMax, trafficflowVolumeOneHourMaxRow,
          trafficflowVolumeOneHourProjected, trafficflowVolumeOneHourProjectedRow);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message
    // identifies the view by its layout id and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException. The message prefix plus the resource name is
    // what tells which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
