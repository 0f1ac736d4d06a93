/*
 * Binds the restriction-details layout, a LinearLayout root with seven TextViews and one TableRow,
 * each exposed as a final field. inflate produces the root view and delegates to bind. bind
 * resolves the eight children in a fixed order, then either builds the binding through the private
 * constructor or throws on the first missing id. The press-release TextView and the press-release
 * TableRow are bound separately, so callers can reach the row and its text independently.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FragmentRestrictionDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restrictionCounty;

  @NonNull
  public final TextView restrictionDateRange;

  @NonNull
  public final TextView restrictionDetail;

  @NonNull
  public final TextView restrictionLocation;

  @NonNull
  public final TextView restrictionPressRelease;

  /**
   * Bound from its own id, restriction_press_release_row, apart from the press-release TextView;
   * bind requires both to be present.
   */
  @NonNull
  public final TableRow restrictionPressReleaseRow;

  @NonNull
  public final TextView restrictionType;

  @NonNull
  public final TextView restrictionsImpactType;

  private FragmentRestrictionDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restrictionCounty, @NonNull TextView restrictionDateRange,
      @NonNull TextView restrictionDetail, @NonNull TextView restrictionLocation,
      @NonNull TextView restrictionPressRelease, @NonNull TableRow restrictionPressReleaseRow,
      @NonNull TextView restrictionType, @NonNull TextView restrictionsImpactType) {
    this.rootView = rootView;
    this.restrictionCounty = restrictionCounty;
    this.restrictionDateRange = restrictionDateRange;
    this.restrictionDetail = restrictionDetail;
    this.restrictionLocation = restrictionLocation;
    this.restrictionPressRelease = restrictionPressRelease;
    this.restrictionPressReleaseRow = restrictionPressReleaseRow;
    this.restrictionType = restrictionType;
    this.restrictionsImpactType = restrictionsImpactType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestrictionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestrictionDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding to it is done by hand, so
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restriction_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestrictionDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. id is reassigned before each search, so the shared error path
      // below reports the child that was being looked for when the search failed.
      id = R.id.restrictionCounty;
      TextView restrictionCounty = ViewBindings.findChildViewById(rootView, id);
      if (restrictionCounty == null) {
        break missingId;
      }

      id = R.id.restrictionDateRange;
      TextView restrictionDateRange = ViewBindings.findChildViewById(rootView, id);
      if (restrictionDateRange == null) {
        break missingId;
      }

      id = R.id.restrictionDetail;
      TextView restrictionDetail = ViewBindings.findChildViewById(rootView, id);
      if (restrictionDetail == null) {
        break missingId;
      }

      id = R.id.restrictionLocation;
      TextView restrictionLocation = ViewBindings.findChildViewById(rootView, id);
      if (restrictionLocation == null) {
        break missingId;
      }

      // Unlike the other ids, these two resource names use underscores and do not match the
      // camelCase field names. A search of the layout for the field name will therefore not find
      // them.
      id = R.id.restriction_press_release;
      TextView restrictionPressRelease = ViewBindings.findChildViewById(rootView, id);
      if (restrictionPressRelease == null) {
        break missingId;
      }

      id = R.id.restriction_press_release_row;
      TableRow restrictionPressReleaseRow = ViewBindings.findChildViewById(rootView, id);
      if (restrictionPressReleaseRow == null) {
        break missingId;
      }

      id = R.id.restrictionType;
      TextView restrictionType = ViewBindings.findChildViewById(rootView, id);
      if (restrictionType == null) {
        break missingId;
      }

      id = R.id.restrictionsImpactType;
      TextView restrictionsImpactType = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsImpactType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentRestrictionDetailsInfoBinding((LinearLayout) rootView, restrictionCounty,
          restrictionDateRange, restrictionDetail, restrictionLocation, restrictionPressRelease,
          restrictionPressReleaseRow, restrictionType, restrictionsImpactType);
    }
    // Builds the exception message from the resource name of the id held at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
