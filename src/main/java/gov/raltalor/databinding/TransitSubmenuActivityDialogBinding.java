/*
 * Holds typed references to the transit submenu dialog views under a RelativeLayout root. inflate
 * builds the layout and delegates to bind. bind looks up each required child by id and either
 * returns a complete holder or throws naming the first id it could not find, so a returned holder
 * never has a null field. The root is kept twice: privately for getRoot and publicly as
 * dartMenuLayout.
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

public final class TransitSubmenuActivityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dartMenuClose;

  @NonNull
  public final LinearLayoutCompat dartMenuHeader;

  /**
   * Same object as the root; bind casts rootView for this field rather than searching for it.
   */
  @NonNull
  public final RelativeLayout dartMenuLayout;

  @NonNull
  public final AppCompatTextView dartMenuTitle;

  @NonNull
  public final TextView dartPass;

  @NonNull
  public final TextView dartStops;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TransitSubmenuActivityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dartMenuClose, @NonNull LinearLayoutCompat dartMenuHeader,
      @NonNull RelativeLayout dartMenuLayout, @NonNull AppCompatTextView dartMenuTitle,
      @NonNull TextView dartPass, @NonNull TextView dartStops) {
    this.rootView = rootView;
    this.dartMenuClose = dartMenuClose;
    this.dartMenuHeader = dartMenuHeader;
    this.dartMenuLayout = dartMenuLayout;
    this.dartMenuTitle = dartMenuTitle;
    this.dartPass = dartPass;
    this.dartStops = dartStops;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitSubmenuActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it; the
   * one-argument overload passes null and false.
   */
  @NonNull
  public static TransitSubmenuActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transit_submenu_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitSubmenuActivityDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step writes id before searching, so when a break leaves the block, id still holds the
    // one not found. For example, if dartPass is absent, the first three lookups succeed, id is
    // R.id.dartPass at the break, and the message names that resource.
    missingId: {
      id = R.id.dartMenuClose;
      // findChildViewById searches the root's descendants; null means the layout has no view with
      // this id.
      AppCompatImageView dartMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (dartMenuClose == null) {
        break missingId;
      }

      id = R.id.dartMenuHeader;
      LinearLayoutCompat dartMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (dartMenuHeader == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged; a root that is not a RelativeLayout throws
      // ClassCastException before the title is searched.
      RelativeLayout dartMenuLayout = (RelativeLayout) rootView;

      id = R.id.dartMenuTitle;
      AppCompatTextView dartMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (dartMenuTitle == null) {
        break missingId;
      }

      id = R.id.dartPass;
      TextView dartPass = ViewBindings.findChildViewById(rootView, id);
      if (dartPass == null) {
        break missingId;
      }

      id = R.id.dartStops;
      TextView dartStops = ViewBindings.findChildViewById(rootView, id);
      if (dartStops == null) {
        break missingId;
      }

      return new TransitSubmenuActivityDialogBinding((RelativeLayout) rootView, dartMenuClose,
          dartMenuHeader, dartMenuLayout, dartMenuTitle, dartPass, dartStops);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
