/*
 * Wraps the location section layout in a typed holder with a ConstraintLayout root and five
 * required children: an autocomplete location field, two text views, a location button and a
 * spinner. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up each child in a fixed order and either builds the holder or throws, naming the
 * first view it could not find.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation;

public final class RaiPedLocationSectionViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutocompleteLocation editText;

  @NonNull
  public final AppCompatTextView raiPedCounty;

  @NonNull
  public final AppCompatTextView raiPedLocationLabel;

  @NonNull
  public final ImageButton raiPedMyLocation;

  @NonNull
  public final AppCompatSpinner raiPedSpinner;

  private RaiPedLocationSectionViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutocompleteLocation editText, @NonNull AppCompatTextView raiPedCounty,
      @NonNull AppCompatTextView raiPedLocationLabel, @NonNull ImageButton raiPedMyLocation,
      @NonNull AppCompatSpinner raiPedSpinner) {
    this.rootView = rootView;
    this.editText = editText;
    this.raiPedCounty = raiPedCounty;
    this.raiPedLocationLabel = raiPedLocationLabel;
    this.raiPedMyLocation = raiPedMyLocation;
    this.raiPedSpinner = raiPedSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiPedLocationSectionViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiPedLocationSectionViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the explicit addView below does
    // the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.rai_ped_location_section_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiPedLocationSectionViewsBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so when a lookup fails and control breaks out of the
    // labeled block, the message below names exactly that view.
    int id;
    // The checks run in field order. For example, if edit_text is found but rai_ped_county is not,
    // the block exits with id set to rai_ped_county, and the last three lookups never run.
    missingId: {
      id = R.id.edit_text;
      AutocompleteLocation editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rai_ped_county;
      AppCompatTextView raiPedCounty = ViewBindings.findChildViewById(rootView, id);
      if (raiPedCounty == null) {
        break missingId;
      }

      id = R.id.rai_ped_location_label;
      AppCompatTextView raiPedLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiPedLocationLabel == null) {
        break missingId;
      }

      id = R.id.rai_ped_my_location;
      ImageButton raiPedMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (raiPedMyLocation == null) {
        break missingId;
      }

      id = R.id.rai_ped_spinner;
      AppCompatSpinner raiPedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (raiPedSpinner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new RaiPedLocationSectionViewsBinding((ConstraintLayout) rootView, editText,
          raiPedCounty, raiPedLocationLabel, raiPedMyLocation, raiPedSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
