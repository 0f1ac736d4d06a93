/*
 * Holds typed references to the bottomsheet_map layout: a LinearLayout root with a title, a second
 * text, three image buttons and a tap-action RelativeLayout. inflate builds the layout and hands
 * the root to bind. bind resolves the six children by id beneath the root and takes the
 * bottomsheetMap field from the root by cast. A binding is returned only when all six are found;
 * otherwise a NullPointerException names the first one missing.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class BottomsheetMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Same object as rootView and getRoot(): the root carries this id, and child lookup cannot find
   * the root itself.
   */
  @NonNull
  public final LinearLayout bottomsheetMap;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton establecimientoShareButton;

  @NonNull
  public final RelativeLayout tapActionLayout;

  @NonNull
  public final TextView textDummy1;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private BottomsheetMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull LinearLayout bottomsheetMap,
      @NonNull ImageButton button1, @NonNull ImageButton button2,
      @NonNull ImageButton establecimientoShareButton, @NonNull RelativeLayout tapActionLayout,
      @NonNull TextView textDummy1) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetMap = bottomsheetMap;
    this.button1 = button1;
    this.button2 = button2;
    this.establecimientoShareButton = establecimientoShareButton;
    this.tapActionLayout = tapActionLayout;
    this.textDummy1 = textDummy1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. parent
    // only shapes the layout parameters. addView attaches the root on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMapBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id naming that view.
    // For example, if button2 and text_dummy1 are both missing, only button2 is reported.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the title is found. A root of the
      // wrong type then throws ClassCastException rather than the missing-view error.
      LinearLayout bottomsheetMap = (LinearLayout) rootView;

      id = R.id.button1;
      ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.establecimiento_share_button;
      ImageButton establecimientoShareButton = ViewBindings.findChildViewById(rootView, id);
      if (establecimientoShareButton == null) {
        break missingId;
      }

      id = R.id.tap_action_layout;
      RelativeLayout tapActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapActionLayout == null) {
        break missingId;
      }

      id = R.id.text_dummy1;
      TextView textDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (textDummy1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root appears twice, as
      // rootView and as bottomsheetMap.
      return new BottomsheetMapBinding((LinearLayout) rootView, bottomSheetTitle, bottomsheetMap,
          button1, button2, establecimientoShareButton, tapActionLayout, textDummy1);
    }
    // The id is turned into its resource name so the exception message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
