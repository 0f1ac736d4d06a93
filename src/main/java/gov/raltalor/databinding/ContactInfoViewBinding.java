/*
 * Binds the contact_info_view layout, a ConstraintLayout holding three AppCompatEditText inputs
 * and five AppCompatTextViews, into final fields for callers that fill or read those views.
 * inflate builds the tree and hands it to bind. bind checks eight ids in a fixed order and throws
 * at the first one absent, so each field of a returned binding refers to a view that was found.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ContactInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pedTimePicker;

  @NonNull
  public final AppCompatTextView raiEmailLabel;

  /**
   * The three edit texts are the only input views in this binding; pedTimePicker and the four
   * label fields are all AppCompatTextViews.
   */
  @NonNull
  public final AppCompatEditText raiPedEmailEdittext;

  @NonNull
  public final AppCompatEditText raiPedNameEdittext;

  @NonNull
  public final AppCompatTextView raiPedNameLabel;

  @NonNull
  public final AppCompatEditText raiPedPhoneEdittext;

  @NonNull
  public final AppCompatTextView raiPedPhoneLabel;

  @NonNull
  public final AppCompatTextView raiTimeLabel;

  private ContactInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pedTimePicker, @NonNull AppCompatTextView raiEmailLabel,
      @NonNull AppCompatEditText raiPedEmailEdittext,
      @NonNull AppCompatEditText raiPedNameEdittext, @NonNull AppCompatTextView raiPedNameLabel,
      @NonNull AppCompatEditText raiPedPhoneEdittext,
      @NonNull AppCompatTextView raiPedPhoneLabel, @NonNull AppCompatTextView raiTimeLabel) {
    this.rootView = rootView;
    this.pedTimePicker = pedTimePicker;
    this.raiEmailLabel = raiEmailLabel;
    this.raiPedEmailEdittext = raiPedEmailEdittext;
    this.raiPedNameEdittext = raiPedNameEdittext;
    this.raiPedNameLabel = raiPedNameLabel;
    this.raiPedPhoneEdittext = raiPedPhoneEdittext;
    this.raiPedPhoneLabel = raiPedPhoneLabel;
    this.raiTimeLabel = raiTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent provides layout parameters only. addView attaches on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.contact_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks follow the field order, starting with pedTimePicker. If it and rai_email_label are
      // present but rai_ped_email_edittext is missing, the break leaves id on that third id and
      // the message names it.
      id = R.id.pedTimePicker;
      AppCompatTextView pedTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (pedTimePicker == null) {
        break missingId;
      }

      // Resource ids in this layout use underscores, so R.id.rai_email_label is stored in the
      // camel-case field raiEmailLabel.
      id = R.id.rai_email_label;
      AppCompatTextView raiEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiEmailLabel == null) {
        break missingId;
      }

      id = R.id.rai_ped_email_edittext;
      AppCompatEditText raiPedEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiPedEmailEdittext == null) {
        break missingId;
      }

      id = R.id.rai_ped_name_edittext;
      AppCompatEditText raiPedNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiPedNameEdittext == null) {
        break missingId;
      }

      id = R.id.rai_ped_name_label;
      AppCompatTextView raiPedNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiPedNameLabel == null) {
        break missingId;
      }

      id = R.id.rai_ped_phone_edittext;
      AppCompatEditText raiPedPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (raiPedPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.rai_ped_phone_label;
      AppCompatTextView raiPedPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiPedPhoneLabel == null) {
        break missingId;
      }

      id = R.id.rai_time_label;
      AppCompatTextView raiTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiTimeLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new ContactInfoViewBinding((ConstraintLayout) rootView, pedTimePicker, raiEmailLabel,
          raiPedEmailEdittext, raiPedNameEdittext, raiPedNameLabel, raiPedPhoneEdittext,
          raiPedPhoneLabel, raiTimeLabel);
    }
    // Builds the message from the full resource name of whichever id failed, then throws
    // NullPointerException rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
