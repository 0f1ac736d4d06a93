/*
 * Exposes the streetlight details layout through typed references: the RelativeLayout root, which
 * also serves as anchorPanel, and sixteen required views under it. Of those sixteen, thirteen are
 * AppCompatTextViews, one is a close image and two are LinearLayoutCompat groups. Construction
 * runs inflate, then bind, then the private constructor, and bind may also be called on its own
 * for an existing tree. bind resolves views one at a time in a fixed order and throws at the first
 * absent one, so a returned binding has every field set. Nothing is reassigned after construction,
 * and the binding keeps no state beyond these view references.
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

public final class StreetlightDetailsFragmentBinding implements ViewBinding {
  /**
   * Same object as anchorPanel; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view, so changes made through it act on the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout anchorPanel;

  @NonNull
  public final AppCompatTextView panelContent;

  @NonNull
  public final AppCompatImageView slClose;

  @NonNull
  public final AppCompatTextView slContactHeader;

  @NonNull
  public final AppCompatTextView slCountyLabel;

  @NonNull
  public final AppCompatTextView slCountyTextView;

  @NonNull
  public final LinearLayoutCompat slDetailsHeader;

  @NonNull
  public final AppCompatTextView slEmailTextView;

  @NonNull
  public final AppCompatTextView slLightpostReportBtn;

  @NonNull
  public final LinearLayoutCompat slLocationLayout;

  @NonNull
  public final AppCompatTextView slMaintainedbyLabel;

  @NonNull
  public final AppCompatTextView slMaintainedbyTextView;

  @NonNull
  public final AppCompatTextView slPhoneTextView;

  @NonNull
  public final AppCompatTextView slPlayStoreTextView;

  @NonNull
  public final AppCompatTextView slRoadwayLabel;

  @NonNull
  public final AppCompatTextView slRoadwayTextView;

  @NonNull
  public final AppCompatTextView slSecondaryPhoneTextView;

  /**
   * Stores the views as given without checking them; bind, its only caller, has already ruled out
   * nulls.
   */
  private StreetlightDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorPanel, @NonNull AppCompatTextView panelContent,
      @NonNull AppCompatImageView slClose, @NonNull AppCompatTextView slContactHeader,
      @NonNull AppCompatTextView slCountyLabel, @NonNull AppCompatTextView slCountyTextView,
      @NonNull LinearLayoutCompat slDetailsHeader, @NonNull AppCompatTextView slEmailTextView,
      @NonNull AppCompatTextView slLightpostReportBtn,
      @NonNull LinearLayoutCompat slLocationLayout,
      @NonNull AppCompatTextView slMaintainedbyLabel,
      @NonNull AppCompatTextView slMaintainedbyTextView,
      @NonNull AppCompatTextView slPhoneTextView,
      @NonNull AppCompatTextView slPlayStoreTextView, @NonNull AppCompatTextView slRoadwayLabel,
      @NonNull AppCompatTextView slRoadwayTextView,
      @NonNull AppCompatTextView slSecondaryPhoneTextView) {
    this.rootView = rootView;
    this.anchorPanel = anchorPanel;
    this.panelContent = panelContent;
    this.slClose = slClose;
    this.slContactHeader = slContactHeader;
    this.slCountyLabel = slCountyLabel;
    this.slCountyTextView = slCountyTextView;
    this.slDetailsHeader = slDetailsHeader;
    this.slEmailTextView = slEmailTextView;
    this.slLightpostReportBtn = slLightpostReportBtn;
    this.slLocationLayout = slLocationLayout;
    this.slMaintainedbyLabel = slMaintainedbyLabel;
    this.slMaintainedbyTextView = slMaintainedbyTextView;
    this.slPhoneTextView = slPhoneTextView;
    this.slPlayStoreTextView = slPlayStoreTextView;
    this.slRoadwayLabel = slRoadwayLabel;
    this.slRoadwayTextView = slRoadwayTextView;
    this.slSecondaryPhoneTextView = slSecondaryPhoneTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same RelativeLayout that was given to bind; the return type narrows ViewBinding's
    // View to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static StreetlightDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetlightDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView does the attaching, and with
    // attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.streetlight_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetlightDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being tried, so breaking out of this block leaves the failing id for the
    // message below.
    missingId: {
      // The root itself is used here rather than a looked-up child, so anchorPanel can never be
      // missing, and a root of another type throws ClassCastException before any lookup runs.
      RelativeLayout anchorPanel = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first null, so if sl_email_text_view and
      // sl_phone_text_view are both absent, only sl_email_text_view is reported.
      id = R.id.panel_content;
      AppCompatTextView panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.slClose;
      AppCompatImageView slClose = ViewBindings.findChildViewById(rootView, id);
      if (slClose == null) {
        break missingId;
      }

      id = R.id.sl_contact_Header;
      AppCompatTextView slContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (slContactHeader == null) {
        break missingId;
      }

      id = R.id.sl_county_label;
      AppCompatTextView slCountyLabel = ViewBindings.findChildViewById(rootView, id);
      if (slCountyLabel == null) {
        break missingId;
      }

      id = R.id.sl_county_text_view;
      AppCompatTextView slCountyTextView = ViewBindings.findChildViewById(rootView, id);
      if (slCountyTextView == null) {
        break missingId;
      }

      id = R.id.slDetailsHeader;
      LinearLayoutCompat slDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (slDetailsHeader == null) {
        break missingId;
      }

      id = R.id.sl_email_text_view;
      AppCompatTextView slEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (slEmailTextView == null) {
        break missingId;
      }

      id = R.id.sl_lightpost_report_btn;
      AppCompatTextView slLightpostReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (slLightpostReportBtn == null) {
        break missingId;
      }

      id = R.id.sl_location_layout;
      LinearLayoutCompat slLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (slLocationLayout == null) {
        break missingId;
      }

      id = R.id.sl_maintainedby_label;
      AppCompatTextView slMaintainedbyLabel = ViewBindings.findChildViewById(rootView, id);
      if (slMaintainedbyLabel == null) {
        break missingId;
      }

      id = R.id.sl_maintainedby_text_view;
      AppCompatTextView slMaintainedbyTextView = ViewBindings.findChildViewById(rootView, id);
      if (slMaintainedbyTextView == null) {
        break missingId;
      }

      id = R.id.sl_phone_text_view;
      AppCompatTextView slPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (slPhoneTextView == null) {
        break missingId;
      }

      id = R.id.sl_play_store_text_view;
      AppCompatTextView slPlayStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (slPlayStoreTextView == null) {
        break missingId;
      }

      id = R.id.sl_roadway_label;
      AppCompatTextView slRoadwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (slRoadwayLabel == null) {
        break missingId;
      }

      id = R.id.sl_roadway_text_view;
      AppCompatTextView slRoadwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (slRoadwayTextView == null) {
        break missingId;
      }

      id = R.id.sl_secondary_phone_text_view;
      AppCompatTextView slSecondaryPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (slSecondaryPhoneTextView == null) {
        break missingId;
      }

      // rootView is cast again and passed next to anchorPanel, so both fields refer to one
      // RelativeLayout.
      return new StreetlightDetailsFragmentBinding((RelativeLayout) rootView, anchorPanel,
          panelContent, slClose, slContactHeader, slCountyLabel, slCountyTextView, slDetailsHeader,
          slEmailTextView, slLightpostReportBtn, slLocationLayout, slMaintainedbyLabel,
          slMaintainedbyTextView, slPhoneTextView, slPlayStoreTextView, slRoadwayLabel,
          slRoadwayTextView, slSecondaryPhoneTextView);
    }
    // getResourceName expands the int id to its full name, giving a message such as one ending in
    // ":id/sl_roadway_label".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException carrying that message rather than as a
    // null return, which keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
