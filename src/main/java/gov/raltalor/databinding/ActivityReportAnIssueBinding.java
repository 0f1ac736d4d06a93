/*
 * Holds typed references to the views of the report-an-issue layout so callers reach them as
 * fields instead of looking each one up by ID. Either inflate overload builds the tree from
 * R.layout.activity_report_an_issue and hands its root to bind. bind searches that tree for each
 * required ID in a fixed order and passes every result to the private constructor. If any ID is
 * absent, bind stops there and throws a NullPointerException naming it, so a binding exists only
 * when every field refers to a real view. getRoot returns the same root view that bind received.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import gov.raltalor.R;
import gov.raltalor.interfaces.reportanissue.ScaleImageView;
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation;

public final class ActivityReportAnIssueBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind stores the same object
   * in raiRootLayout as well.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is final, set once in the constructor, and points at a view inside the
   * tree under rootView, so inflating the layout again needs a new binding to reach the new views.
   */
  @NonNull
  public final TextView addImageView;

  @NonNull
  public final TextView chooseExistingView;

  /**
   * Typed as ScaleImageView, so the lookup in bind succeeds only if the view under
   * conditionImageView is that class or a subclass; any other class there fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ScaleImageView conditionImageView;

  @NonNull
  public final TextView deleteView;

  /**
   * Typed AutocompleteLocation and found under the ID edit_text, so the layout must declare that
   * class for that ID.
   */
  @NonNull
  public final AutocompleteLocation editText;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextView photoView;

  @NonNull
  public final AppCompatImageView raiAppHeaderLogo;

  @NonNull
  public final AppCompatTextView raiConditionHeader;

  @NonNull
  public final AppCompatTextView raiContactHeader;

  @NonNull
  public final AppCompatTextView raiCounty;

  @NonNull
  public final LinearLayoutCompat raiDefaultDescriptionLayout;

  @NonNull
  public final AppCompatTextView raiDescriptionLabel;

  @NonNull
  public final AppCompatTextView raiDisclaimerMessage;

  @NonNull
  public final TextInputEditText raiEdittextDefaultDescription;

  @NonNull
  public final TextInputEditText raiEdittextDescription;

  @NonNull
  public final AppCompatEditText raiEmailEdittext;

  @NonNull
  public final AppCompatTextView raiEmailLabel;

  @NonNull
  public final LinearLayoutCompat raiImageViewLayout;

  @NonNull
  public final LinearLayoutCompat raiInfoLinearLayout;

  @NonNull
  public final AppCompatTextView raiLocationHeader;

  @NonNull
  public final AppCompatTextView raiLocationLabel;

  @NonNull
  public final ImageButton raiMyLocation;

  @NonNull
  public final AppCompatEditText raiNameEdittext;

  @NonNull
  public final AppCompatTextView raiNameLabel;

  @NonNull
  public final AppCompatEditText raiPhoneEdittext;

  @NonNull
  public final AppCompatTextView raiPhoneLabel;

  /**
   * Not a separate child view: bind assigns the root itself here, so this field and getRoot()
   * return the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat raiRootLayout;

  /**
   * Bound to rai_spinner; raiTypeSpinner below is a distinct spinner under rai_type_spinner, and
   * each field follows its own ID.
   */
  @NonNull
  public final AppCompatSpinner raiSpinner;

  @NonNull
  public final LinearLayoutCompat raiStreetlightDescriptionLayout;

  @NonNull
  public final AppCompatTextView raiStreetlightsDescriptionLabel;

  @NonNull
  public final AppCompatTextView raiStreetlightsMapBtn;

  @NonNull
  public final AppCompatTextView raiStreetlightsNfLabel;

  @NonNull
  public final AppCompatTextView raiTimeLabel;

  @NonNull
  public final AppCompatTextView raiTypeLabel;

  @NonNull
  public final AppCompatSpinner raiTypeSpinner;

  @NonNull
  public final Toolbar reportAnIssueToolbar;

  @NonNull
  public final AppCompatTextView submitConditionBtn;

  /**
   * Typed AppCompatTextView, so only text view methods are available through this field.
   */
  @NonNull
  public final AppCompatTextView timePicker;

  private ActivityReportAnIssueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addImageView, @NonNull TextView chooseExistingView,
      @NonNull ScaleImageView conditionImageView, @NonNull TextView deleteView,
      @NonNull AutocompleteLocation editText, @NonNull FrameLayout imageLayout,
      @NonNull TextView photoView, @NonNull AppCompatImageView raiAppHeaderLogo,
      @NonNull AppCompatTextView raiConditionHeader, @NonNull AppCompatTextView raiContactHeader,
      @NonNull AppCompatTextView raiCounty, @NonNull LinearLayoutCompat raiDefaultDescriptionLayout,
      @NonNull AppCompatTextView raiDescriptionLabel,
      @NonNull AppCompatTextView raiDisclaimerMessage,
      @NonNull TextInputEditText raiEdittextDefaultDescription,
      @NonNull TextInputEditText raiEdittextDescription, @NonNull AppCompatEditText raiEmailEdittext,
      @NonNull AppCompatTextView raiEmailLabel, @NonNull LinearLayoutCompat raiImageViewLayout,
      @NonNull LinearLayoutCompat raiInfoLinearLayout,
      @NonNull AppCompatTextView raiLocationHeader,
      @NonNull AppCompatTextView raiLocationLabel, @NonNull ImageButton raiMyLocation,
      @NonNull AppCompatEditText raiNameEdittext, @NonNull AppCompatTextView raiNameLabel,
      @NonNull AppCompatEditText raiPhoneEdittext, @NonNull AppCompatTextView raiPhoneLabel,
      @NonNull LinearLayoutCompat raiRootLayout, @NonNull AppCompatSpinner raiSpinner,
      @NonNull LinearLayoutCompat raiStreetlightDescriptionLayout,
      @NonNull AppCompatTextView raiStreetlightsDescriptionLabel,
      @NonNull AppCompatTextView raiStreetlightsMapBtn,
      @NonNull AppCompatTextView raiStreetlightsNfLabel, @NonNull AppCompatTextView raiTimeLabel,
      @NonNull AppCompatTextView raiTypeLabel, @NonNull AppCompatSpinner raiTypeSpinner,
      @NonNull Toolbar reportAnIssueToolbar, @NonNull AppCompatTextView submitConditionBtn,
      @NonNull AppCompatTextView timePicker) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.chooseExistingView = chooseExistingView;
    this.conditionImageView = conditionImageView;
    this.deleteView = deleteView;
    this.editText = editText;
    this.imageLayout = imageLayout;
    this.photoView = photoView;
    this.raiAppHeaderLogo = raiAppHeaderLogo;
    this.raiConditionHeader = raiConditionHeader;
    this.raiContactHeader = raiContactHeader;
    this.raiCounty = raiCounty;
    this.raiDefaultDescriptionLayout = raiDefaultDescriptionLayout;
    this.raiDescriptionLabel = raiDescriptionLabel;
    this.raiDisclaimerMessage = raiDisclaimerMessage;
    this.raiEdittextDefaultDescription = raiEdittextDefaultDescription;
    this.raiEdittextDescription = raiEdittextDescription;
    this.raiEmailEdittext = raiEmailEdittext;
    this.raiEmailLabel = raiEmailLabel;
    this.raiImageViewLayout = raiImageViewLayout;
    this.raiInfoLinearLayout = raiInfoLinearLayout;
    this.raiLocationHeader = raiLocationHeader;
    this.raiLocationLabel = raiLocationLabel;
    this.raiMyLocation = raiMyLocation;
    this.raiNameEdittext = raiNameEdittext;
    this.raiNameLabel = raiNameLabel;
    this.raiPhoneEdittext = raiPhoneEdittext;
    this.raiPhoneLabel = raiPhoneLabel;
    this.raiRootLayout = raiRootLayout;
    this.raiSpinner = raiSpinner;
    this.raiStreetlightDescriptionLayout = raiStreetlightDescriptionLayout;
    this.raiStreetlightsDescriptionLabel = raiStreetlightsDescriptionLabel;
    this.raiStreetlightsMapBtn = raiStreetlightsMapBtn;
    this.raiStreetlightsNfLabel = raiStreetlightsNfLabel;
    this.raiTimeLabel = raiTimeLabel;
    this.raiTypeLabel = raiTypeLabel;
    this.raiTypeSpinner = raiTypeSpinner;
    this.reportAnIssueToolbar = reportAnIssueToolbar;
    this.submitConditionBtn = submitConditionBtn;
    this.timePicker = timePicker;
  }

  /**
   * Returns the view handed to bind, narrowed to LinearLayoutCompat; the narrower type still
   * satisfies the ViewBinding method through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
   * and nothing is attached; the caller has to place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityReportAnIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build matching LayoutParams for the root; with
   * attachToParent true, parent must not be null or parent.addView throws.
   */
  @NonNull
  public static ActivityReportAnIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on every call, so inflate returns the layout's own root
    // rather than parent, which bind needs to find the views.
    View root = inflater.inflate(R.layout.activity_report_an_issue, parent, false);
    // Attaching happens before bind, but bind searches only under root, so other children of
    // parent can never satisfy a lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayoutCompat containing every
   * required ID; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityReportAnIssueBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup most recently attempted, which is the one the error path
    // below reports after a break.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and only a full pass
    // reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the exception names only
      // the first absent ID; if rai_email_edittext and timePicker were both missing, the message
      // would name rai_email_edittext.
      id = R.id.addImageView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the ID; its generic result is cast to the declared type on assignment.
      TextView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.chooseExistingView;
      TextView chooseExistingView = ViewBindings.findChildViewById(rootView, id);
      if (chooseExistingView == null) {
        break missingId;
      }

      id = R.id.conditionImageView;
      ScaleImageView conditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (conditionImageView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // The field name follows the ID with the underscore dropped, as editText, so this one lacks
      // the rai_ prefix most fields carry.
      id = R.id.edit_text;
      AutocompleteLocation editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      TextView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rai_app_header_logo;
      AppCompatImageView raiAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (raiAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.rai_condition_header;
      AppCompatTextView raiConditionHeader = ViewBindings.findChildViewById(rootView, id);
      if (raiConditionHeader == null) {
        break missingId;
      }

      id = R.id.rai_contact_header;
      AppCompatTextView raiContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (raiContactHeader == null) {
        break missingId;
      }

      id = R.id.rai_county;
      AppCompatTextView raiCounty = ViewBindings.findChildViewById(rootView, id);
      if (raiCounty == null) {
        break missingId;
      }

      id = R.id.rai_default_description_layout;
      LinearLayoutCompat raiDefaultDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiDefaultDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rai_description_label;
      AppCompatTextView raiDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.rai_disclaimer_message;
      AppCompatTextView raiDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (raiDisclaimerMessage == null) {
        break missingId;
      }

      id = R.id.rai_edittext_default_description;
      // Two text inputs are bound here, rai_edittext_default_description and
      // rai_edittext_description just below, each under its own field and lookup.
      TextInputEditText raiEdittextDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (raiEdittextDefaultDescription == null) {
        break missingId;
      }

      id = R.id.rai_edittext_description;
      TextInputEditText raiEdittextDescription = ViewBindings.findChildViewById(rootView, id);
      if (raiEdittextDescription == null) {
        break missingId;
      }

      id = R.id.rai_email_edittext;
      AppCompatEditText raiEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiEmailEdittext == null) {
        break missingId;
      }

      id = R.id.rai_email_label;
      AppCompatTextView raiEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiEmailLabel == null) {
        break missingId;
      }

      id = R.id.rai_imageViewLayout;
      LinearLayoutCompat raiImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiImageViewLayout == null) {
        break missingId;
      }

      id = R.id.rai_info_linear_layout;
      LinearLayoutCompat raiInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.rai_locationHeader;
      AppCompatTextView raiLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (raiLocationHeader == null) {
        break missingId;
      }

      id = R.id.rai_location_label;
      AppCompatTextView raiLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiLocationLabel == null) {
        break missingId;
      }

      id = R.id.rai_my_location;
      ImageButton raiMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (raiMyLocation == null) {
        break missingId;
      }

      id = R.id.rai_name_edittext;
      AppCompatEditText raiNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiNameEdittext == null) {
        break missingId;
      }

      id = R.id.rai_name_label;
      AppCompatTextView raiNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiNameLabel == null) {
        break missingId;
      }

      id = R.id.rai_phone_edittext;
      AppCompatEditText raiPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.rai_phone_label;
      AppCompatTextView raiPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiPhoneLabel == null) {
        break missingId;
      }

      // The root itself serves as raiRootLayout instead of being searched for, because
      // findChildViewById does not examine the root; the cast throws ClassCastException if the top
      // element is not a LinearLayoutCompat, even when later IDs are also missing.
      LinearLayoutCompat raiRootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rai_spinner;
      AppCompatSpinner raiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (raiSpinner == null) {
        break missingId;
      }

      id = R.id.rai_streetlight_description_layout;
      LinearLayoutCompat raiStreetlightDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiStreetlightDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rai_streetlights_description_label;
      AppCompatTextView raiStreetlightsDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiStreetlightsDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.rai_streetlights_map_btn;
      AppCompatTextView raiStreetlightsMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (raiStreetlightsMapBtn == null) {
        break missingId;
      }

      id = R.id.rai_streetlights_nf_label;
      AppCompatTextView raiStreetlightsNfLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiStreetlightsNfLabel == null) {
        break missingId;
      }

      id = R.id.rai_time_label;
      AppCompatTextView raiTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiTimeLabel == null) {
        break missingId;
      }

      id = R.id.rai_type_label;
      AppCompatTextView raiTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiTypeLabel == null) {
        break missingId;
      }

      // A second spinner, distinct from rai_spinner above; swapping the two IDs would still
      // compile but would bind each field to the other view.
      id = R.id.rai_type_spinner;
      AppCompatSpinner raiTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (raiTypeSpinner == null) {
        break missingId;
      }

      id = R.id.report_an_issue_toolbar;
      Toolbar reportAnIssueToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssueToolbar == null) {
        break missingId;
      }

      id = R.id.submitConditionBtn;
      AppCompatTextView submitConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitConditionBtn == null) {
        break missingId;
      }

      id = R.id.timePicker;
      AppCompatTextView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, yielding the same object as raiRootLayout.
      return new ActivityReportAnIssueBinding((LinearLayoutCompat) rootView, addImageView,
          chooseExistingView, conditionImageView, deleteView, editText, imageLayout, photoView,
          raiAppHeaderLogo, raiConditionHeader, raiContactHeader, raiCounty,
          raiDefaultDescriptionLayout, raiDescriptionLabel, raiDisclaimerMessage,
          raiEdittextDefaultDescription, raiEdittextDescription, raiEmailEdittext, raiEmailLabel,
          raiImageViewLayout, raiInfoLinearLayout, raiLocationHeader, raiLocationLabel,
          raiMyLocation, raiNameEdittext, raiNameLabel, raiPhoneEdittext, raiPhoneLabel, raiRootLayout,
          raiSpinner, raiStreetlightDescriptionLayout, raiStreetlightsDescriptionLabel,
          raiStreetlightsMapBtn, raiStreetlightsNfLabel, raiTimeLabel, raiTypeLabel, raiTypeSpinner,
          reportAnIssueToolbar, submitConditionBtn, timePicker);
    }
    // Turns the last attempted ID into its full resource name in the package:id/entry form, such
    // as one ending in :id/rai_phone_label when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind true on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
