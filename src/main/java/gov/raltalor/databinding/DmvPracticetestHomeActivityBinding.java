/*
 * Inflates dmv_practicetest_home_activity and binds its ConstraintLayout root to ten children: an
 * AppCompatTextView, a RadioGroup with two AppCompatRadioButtons, an AppCompatButton, a header
 * ImageView and TextView, a Spinner, a LinearLayoutCompat and a Toolbar. inflate passes the new
 * tree to bind, which looks the ten ids up in field order. bind hands the views to the private
 * constructor only when all are present. The first absent id aborts bind with a
 * NullPointerException carrying its resource name.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class DmvPracticetestHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final RadioGroup dmvHomeRadioGroup;

  @NonNull
  public final AppCompatRadioButton dmvKnowledgeTest;

  @NonNull
  public final AppCompatRadioButton dmvSignsTest;

  @NonNull
  public final AppCompatButton dmvStartTest;

  @NonNull
  public final ImageView dmvTestAppHeaderLogo;

  @NonNull
  public final TextView dmvTestAppHeaderText;

  @NonNull
  public final Spinner dmvTestSpinner;

  @NonNull
  public final LinearLayoutCompat languageLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the cast in bind fails
   * if the layout declares the platform class under this id.
   */
  @NonNull
  public final Toolbar toolbar;

  private DmvPracticetestHomeActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatTextView appCompatTextView,
                                             @NonNull RadioGroup dmvHomeRadioGroup,
                                             @NonNull AppCompatRadioButton dmvKnowledgeTest,
                                             @NonNull AppCompatRadioButton dmvSignsTest,
                                             @NonNull AppCompatButton dmvStartTest,
                                             @NonNull ImageView dmvTestAppHeaderLogo,
                                             @NonNull TextView dmvTestAppHeaderText,
                                             @NonNull Spinner dmvTestSpinner,
                                             @NonNull LinearLayoutCompat languageLayout,
                                             @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.dmvHomeRadioGroup = dmvHomeRadioGroup;
    this.dmvKnowledgeTest = dmvKnowledgeTest;
    this.dmvSignsTest = dmvSignsTest;
    this.dmvStartTest = dmvStartTest;
    this.dmvTestAppHeaderLogo = dmvTestAppHeaderLogo;
    this.dmvTestAppHeaderText = dmvTestAppHeaderText;
    this.dmvTestSpinner = dmvTestSpinner;
    this.languageLayout = languageLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmvPracticetestHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmvPracticetestHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attaching is done by
    // addView, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dmv_practicetest_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmvPracticetestHomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.dmvHomeRadioGroup;
      RadioGroup dmvHomeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dmvHomeRadioGroup == null) {
        break missingId;
      }

      // Both radio buttons are found from the root, not from dmvHomeRadioGroup, so bind does not
      // check that they sit inside that group.
      id = R.id.dmvKnowledgeTest;
      AppCompatRadioButton dmvKnowledgeTest = ViewBindings.findChildViewById(rootView, id);
      if (dmvKnowledgeTest == null) {
        break missingId;
      }

      id = R.id.dmvSignsTest;
      AppCompatRadioButton dmvSignsTest = ViewBindings.findChildViewById(rootView, id);
      if (dmvSignsTest == null) {
        break missingId;
      }

      id = R.id.dmvStartTest;
      AppCompatButton dmvStartTest = ViewBindings.findChildViewById(rootView, id);
      if (dmvStartTest == null) {
        break missingId;
      }

      id = R.id.dmv_test_app_header_logo;
      ImageView dmvTestAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.dmv_test_app_header_text;
      TextView dmvTestAppHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestAppHeaderText == null) {
        break missingId;
      }

      id = R.id.dmvTestSpinner;
      // Spinner is the platform base class, so a layout that declares a subclass such as
      // AppCompatSpinner here still passes the cast.
      Spinner dmvTestSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestSpinner == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayoutCompat languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DmvPracticetestHomeActivityBinding((ConstraintLayout) rootView, appCompatTextView,
          dmvHomeRadioGroup, dmvKnowledgeTest, dmvSignsTest, dmvStartTest, dmvTestAppHeaderLogo,
          dmvTestAppHeaderText, dmvTestSpinner, languageLayout, toolbar);
    }
    // For example, if only toolbar is missing, the nine earlier lookups succeed, id holds
    // R.id.toolbar, and the message ends with its id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
