/*
 * Binds the views of the water_roadway_details_fragment layout to typed fields. Both inflate
 * methods build the view tree and pass it to bind. bind looks up six child views by id and stores
 * them, with the root, in a new instance. If any child is absent, bind throws rather than
 * returning a partly filled binding, so every public field holds a view once an instance exists.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class WaterRoadwayDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView waterDescription;

  @NonNull
  public final AppCompatImageView waterRoadwayClose;

  @NonNull
  public final LinearLayoutCompat waterRoadwayHeader;

  @NonNull
  public final TextView waterRoadwayTimestamp;

  @NonNull
  public final TextView waterRoadwayType;

  @NonNull
  public final AppCompatTextView wazeTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no child argument is
   * null.
   */
  private WaterRoadwayDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView waterDescription, @NonNull AppCompatImageView waterRoadwayClose,
      @NonNull LinearLayoutCompat waterRoadwayHeader, @NonNull TextView waterRoadwayTimestamp,
      @NonNull TextView waterRoadwayType, @NonNull AppCompatTextView wazeTitle) {
    this.rootView = rootView;
    this.waterDescription = waterDescription;
    this.waterRoadwayClose = waterRoadwayClose;
    this.waterRoadwayHeader = waterRoadwayHeader;
    this.waterRoadwayTimestamp = waterRoadwayTimestamp;
    this.waterRoadwayType = waterRoadwayType;
    this.wazeTitle = wazeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRoadwayDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root parameters are not resolved against any container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRoadwayDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.water_roadway_details_fragment, parent, false);
    // Attaching is done by hand afterwards; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRoadwayDetailsFragmentBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest, e.g. water_description before waterRoadwayClose.
      id = R.id.water_description;
      TextView waterDescription = ViewBindings.findChildViewById(rootView, id);
      if (waterDescription == null) {
        break missingId;
      }

      id = R.id.waterRoadwayClose;
      AppCompatImageView waterRoadwayClose = ViewBindings.findChildViewById(rootView, id);
      if (waterRoadwayClose == null) {
        break missingId;
      }

      id = R.id.waterRoadwayHeader;
      LinearLayoutCompat waterRoadwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (waterRoadwayHeader == null) {
        break missingId;
      }

      id = R.id.waterRoadway_timestamp;
      TextView waterRoadwayTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (waterRoadwayTimestamp == null) {
        break missingId;
      }

      id = R.id.waterRoadway_type;
      TextView waterRoadwayType = ViewBindings.findChildViewById(rootView, id);
      if (waterRoadwayType == null) {
        break missingId;
      }

      id = R.id.wazeTitle;
      AppCompatTextView wazeTitle = ViewBindings.findChildViewById(rootView, id);
      if (wazeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new WaterRoadwayDetailsFragmentBinding((RelativeLayout) rootView, waterDescription,
          waterRoadwayClose, waterRoadwayHeader, waterRoadwayTimestamp, waterRoadwayType, wazeTitle);
    }
    // Runs only after a break, because the success path returns inside the block; the numeric id
    // becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
