/*
 * Holds a typed reference to each view of the hydrology details layout, so callers reach those
 * views through fields instead of repeated lookups. Either inflate method builds the tree from
 * R.layout.hydrology_details_fragment and passes its root to bind, or a caller hands an already
 * inflated root straight to bind. bind resolves each required child in a fixed order and calls the
 * private constructor only after all of them are found. As a result, no returned object has an
 * empty view field. A single missing view stops the whole binding with an exception that names
 * that view's resource.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class HydrologyDetailsFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind passes the same root view to both this field and
   * hydrologyDetailRoot, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat battSensorLayout;

  @NonNull
  public final AppCompatTextView hydrologyBattData;

  @NonNull
  public final AppCompatTextView hydrologyBattDate;

  @NonNull
  public final AppCompatImageView hydrologyClose;

  @NonNull
  public final AppCompatTextView hydrologyCounty;

  @NonNull
  public final LinearLayoutCompat hydrologyCountyLayout;

  @NonNull
  public final AppCompatTextView hydrologyCountyText;

  /**
   * Unlike the other fields, this is not a child lookup: bind fills it with the root view itself,
   * so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout hydrologyDetailRoot;

  @NonNull
  public final LinearLayoutCompat hydrologyHeader;

  @NonNull
  public final LinearLayoutCompat hydrologyHeaderLayout;

  @NonNull
  public final AppCompatTextView hydrologyLastUpdated;

  @NonNull
  public final LinearLayoutCompat hydrologyLastUpdatedLayout;

  @NonNull
  public final AppCompatTextView hydrologyLastUpdatedText;

  @NonNull
  public final AppCompatTextView hydrologyLevelData;

  @NonNull
  public final AppCompatTextView hydrologyLevelDate;

  @NonNull
  public final AppCompatTextView hydrologyLocation;

  @NonNull
  public final AppCompatTextView hydrologyTitle;

  @NonNull
  public final LinearLayoutCompat levelSensorLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no checks of its own.
   */
  private HydrologyDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat battSensorLayout, @NonNull AppCompatTextView hydrologyBattData,
      @NonNull AppCompatTextView hydrologyBattDate, @NonNull AppCompatImageView hydrologyClose,
      @NonNull AppCompatTextView hydrologyCounty,
      @NonNull LinearLayoutCompat hydrologyCountyLayout,
      @NonNull AppCompatTextView hydrologyCountyText, @NonNull RelativeLayout hydrologyDetailRoot,
      @NonNull LinearLayoutCompat hydrologyHeader,
      @NonNull LinearLayoutCompat hydrologyHeaderLayout,
      @NonNull AppCompatTextView hydrologyLastUpdated,
      @NonNull LinearLayoutCompat hydrologyLastUpdatedLayout,
      @NonNull AppCompatTextView hydrologyLastUpdatedText,
      @NonNull AppCompatTextView hydrologyLevelData,
      @NonNull AppCompatTextView hydrologyLevelDate, @NonNull AppCompatTextView hydrologyLocation,
      @NonNull AppCompatTextView hydrologyTitle, @NonNull LinearLayoutCompat levelSensorLayout) {
    this.rootView = rootView;
    this.battSensorLayout = battSensorLayout;
    this.hydrologyBattData = hydrologyBattData;
    this.hydrologyBattDate = hydrologyBattDate;
    this.hydrologyClose = hydrologyClose;
    this.hydrologyCounty = hydrologyCounty;
    this.hydrologyCountyLayout = hydrologyCountyLayout;
    this.hydrologyCountyText = hydrologyCountyText;
    this.hydrologyDetailRoot = hydrologyDetailRoot;
    this.hydrologyHeader = hydrologyHeader;
    this.hydrologyHeaderLayout = hydrologyHeaderLayout;
    this.hydrologyLastUpdated = hydrologyLastUpdated;
    this.hydrologyLastUpdatedLayout = hydrologyLastUpdatedLayout;
    this.hydrologyLastUpdatedText = hydrologyLastUpdatedText;
    this.hydrologyLevelData = hydrologyLevelData;
    this.hydrologyLevelDate = hydrologyLevelDate;
    this.hydrologyLocation = hydrologyLocation;
    this.hydrologyTitle = hydrologyTitle;
    this.levelSensorLayout = levelSensorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HydrologyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HydrologyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // that suit that parent. Attaching is done separately below, so bind always receives the
    // layout's own root; attaching here would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.hydrology_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HydrologyDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out of it and skips the return, landing on the
    // error path below. id always holds the ID of the failed search because it is assigned before
    // each lookup.
    missingId: {
      // Lookups run in this order and stop at the first absent view. If both hydrologyBattDate and
      // hydrologyTitle were missing, only hydrologyBattDate would be reported.
      id = R.id.battSensorLayout;
      LinearLayoutCompat battSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (battSensorLayout == null) {
        break missingId;
      }

      id = R.id.hydrologyBattData;
      AppCompatTextView hydrologyBattData = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyBattData == null) {
        break missingId;
      }

      id = R.id.hydrologyBattDate;
      AppCompatTextView hydrologyBattDate = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyBattDate == null) {
        break missingId;
      }

      id = R.id.hydrologyClose;
      AppCompatImageView hydrologyClose = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyClose == null) {
        break missingId;
      }

      id = R.id.hydrologyCounty;
      AppCompatTextView hydrologyCounty = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyCounty == null) {
        break missingId;
      }

      id = R.id.hydrologyCountyLayout;
      LinearLayoutCompat hydrologyCountyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyCountyLayout == null) {
        break missingId;
      }

      id = R.id.hydrologyCountyText;
      AppCompatTextView hydrologyCountyText = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyCountyText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks among
      // rootView's children. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout hydrologyDetailRoot = (RelativeLayout) rootView;

      id = R.id.hydrologyHeader;
      LinearLayoutCompat hydrologyHeader = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyHeader == null) {
        break missingId;
      }

      id = R.id.hydrologyHeaderLayout;
      LinearLayoutCompat hydrologyHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyHeaderLayout == null) {
        break missingId;
      }

      id = R.id.hydrologyLastUpdated;
      AppCompatTextView hydrologyLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyLastUpdated == null) {
        break missingId;
      }

      id = R.id.hydrologyLastUpdatedLayout;
      LinearLayoutCompat hydrologyLastUpdatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyLastUpdatedLayout == null) {
        break missingId;
      }

      id = R.id.hydrologyLastUpdatedText;
      AppCompatTextView hydrologyLastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyLastUpdatedText == null) {
        break missingId;
      }

      id = R.id.hydrologyLevelData;
      AppCompatTextView hydrologyLevelData = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyLevelData == null) {
        break missingId;
      }

      id = R.id.hydrologyLevelDate;
      AppCompatTextView hydrologyLevelDate = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyLevelDate == null) {
        break missingId;
      }

      id = R.id.hydrologyLocation;
      AppCompatTextView hydrologyLocation = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyLocation == null) {
        break missingId;
      }

      id = R.id.hydrologyTitle;
      AppCompatTextView hydrologyTitle = ViewBindings.findChildViewById(rootView, id);
      if (hydrologyTitle == null) {
        break missingId;
      }

      id = R.id.levelSensorLayout;
      LinearLayoutCompat levelSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelSensorLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // private rootView field.
      return new HydrologyDetailsFragmentBinding((RelativeLayout) rootView, battSensorLayout,
          hydrologyBattData, hydrologyBattDate, hydrologyClose, hydrologyCounty,
          hydrologyCountyLayout, hydrologyCountyText, hydrologyDetailRoot, hydrologyHeader,
          hydrologyHeaderLayout, hydrologyLastUpdated, hydrologyLastUpdatedLayout,
          hydrologyLastUpdatedText, hydrologyLevelData, hydrologyLevelDate, hydrologyLocation,
          hydrologyTitle, levelSensorLayout);
    }
    // Turns the numeric ID into its full resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, before any caller can touch a field that
    // would otherwise have been missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
