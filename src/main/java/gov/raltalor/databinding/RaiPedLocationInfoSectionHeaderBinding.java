/*
 * Binds the location info section header layout to a typed holder that exposes its root
 * ConstraintLayout and one required text view. Callers either go through the inflate overloads,
 * which end in bind, or call bind on a view they have already inflated. Either way, bind throws at
 * once if the text view is missing.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RaiPedLocationInfoSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView raiPedLocationHeader;

  private RaiPedLocationInfoSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView raiPedLocationHeader) {
    this.rootView = rootView;
    this.raiPedLocationHeader = raiPedLocationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiPedLocationInfoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiPedLocationInfoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params. Attaching is done
    // separately below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.rai_ped_location_info_section_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiPedLocationInfoSectionHeaderBinding bind(@NonNull View rootView) {
    AppCompatTextView raiPedLocationHeader =
        ViewBindings.findChildViewById(rootView, R.id.rai_ped_locationHeader);
    if (raiPedLocationHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rai_ped_locationHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a ConstraintLayout; binding a view of any
    // other type fails with a ClassCastException.
    return new RaiPedLocationInfoSectionHeaderBinding((ConstraintLayout) rootView,
        raiPedLocationHeader);
  }
}
