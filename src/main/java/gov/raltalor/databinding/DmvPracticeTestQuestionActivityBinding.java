/*
 * Inflates dmv_practice_test_question_activity and binds its CoordinatorLayout root to three
 * AppCompatCheckedTextViews, six AppCompatTextViews, two AppCompatButtons and a
 * ProportionalImageView. inflate passes the new tree to bind, which resolves these twelve children
 * in field order. bind then takes rootTest straight from the root and hands everything to the
 * private constructor. Any missing child stops bind with a NullPointerException naming its id, so
 * a returned binding has no null child field.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;
import gov.raltalor.interfaces.dmv.practicetest.ProportionalImageView;

public final class DmvPracticeTestQuestionActivityBinding implements ViewBinding {
  /**
   * Same object as rootTest: bind passes the one rootView argument for both, so getRoot() and
   * rootTest refer to a single CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView dmvAnswer1;

  @NonNull
  public final AppCompatCheckedTextView dmvAnswer2;

  @NonNull
  public final AppCompatCheckedTextView dmvAnswer3;

  @NonNull
  public final AppCompatTextView dmvQuestionHeaderLabel;

  @NonNull
  public final AppCompatTextView dmvQuestionOfLabel;

  @NonNull
  public final AppCompatTextView dmvQuestionText;

  @NonNull
  public final AppCompatTextView dmvStartOver;

  @NonNull
  public final AppCompatButton dmvTestCheckButton;

  /**
   * Typed as ProportionalImageView from gov.raltalor.interfaces.dmv.practicetest, so the layout
   * must declare that class, or a subclass, under dmvTestImage or the cast in bind fails.
   */
  @NonNull
  public final ProportionalImageView dmvTestImage;

  @NonNull
  public final AppCompatButton dmvTestNextButton;

  /**
   * Not a child view: bind fills it from the root itself rather than by id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootTest;

  @NonNull
  public final AppCompatTextView testCurrentCount;

  @NonNull
  public final AppCompatTextView testTotalCount;

  private DmvPracticeTestQuestionActivityBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull AppCompatCheckedTextView dmvAnswer1,
                                                 @NonNull AppCompatCheckedTextView dmvAnswer2,
                                                 @NonNull AppCompatCheckedTextView dmvAnswer3,
                                                 @NonNull AppCompatTextView dmvQuestionHeaderLabel,
                                                 @NonNull AppCompatTextView dmvQuestionOfLabel,
                                                 @NonNull AppCompatTextView dmvQuestionText,
                                                 @NonNull AppCompatTextView dmvStartOver,
                                                 @NonNull AppCompatButton dmvTestCheckButton,
                                                 @NonNull ProportionalImageView dmvTestImage,
                                                 @NonNull AppCompatButton dmvTestNextButton,
                                                 @NonNull CoordinatorLayout rootTest,
                                                 @NonNull AppCompatTextView testCurrentCount,
                                                 @NonNull AppCompatTextView testTotalCount) {
    this.rootView = rootView;
    this.dmvAnswer1 = dmvAnswer1;
    this.dmvAnswer2 = dmvAnswer2;
    this.dmvAnswer3 = dmvAnswer3;
    this.dmvQuestionHeaderLabel = dmvQuestionHeaderLabel;
    this.dmvQuestionOfLabel = dmvQuestionOfLabel;
    this.dmvQuestionText = dmvQuestionText;
    this.dmvStartOver = dmvStartOver;
    this.dmvTestCheckButton = dmvTestCheckButton;
    this.dmvTestImage = dmvTestImage;
    this.dmvTestNextButton = dmvTestNextButton;
    this.rootTest = rootTest;
    this.testCurrentCount = testCurrentCount;
    this.testTotalCount = testTotalCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmvPracticeTestQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmvPracticeTestQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attaching is done by addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dmv_practice_test_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmvPracticeTestQuestionActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The three answers are separate lookups from the root; bind does not check how they are
      // grouped or arranged in the layout.
      id = R.id.dmvAnswer1;
      AppCompatCheckedTextView dmvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (dmvAnswer1 == null) {
        break missingId;
      }

      id = R.id.dmvAnswer2;
      AppCompatCheckedTextView dmvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (dmvAnswer2 == null) {
        break missingId;
      }

      id = R.id.dmvAnswer3;
      AppCompatCheckedTextView dmvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (dmvAnswer3 == null) {
        break missingId;
      }

      id = R.id.dmvQuestionHeaderLabel;
      AppCompatTextView dmvQuestionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (dmvQuestionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.dmvQuestionOfLabel;
      AppCompatTextView dmvQuestionOfLabel = ViewBindings.findChildViewById(rootView, id);
      if (dmvQuestionOfLabel == null) {
        break missingId;
      }

      id = R.id.dmvQuestionText;
      AppCompatTextView dmvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (dmvQuestionText == null) {
        break missingId;
      }

      id = R.id.dmvStartOver;
      AppCompatTextView dmvStartOver = ViewBindings.findChildViewById(rootView, id);
      if (dmvStartOver == null) {
        break missingId;
      }

      // Only the two button ids use snake_case here; their fields still take the camelCase form
      // like the rest.
      id = R.id.dmv_test_check_button;
      AppCompatButton dmvTestCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestCheckButton == null) {
        break missingId;
      }

      id = R.id.dmvTestImage;
      ProportionalImageView dmvTestImage = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestImage == null) {
        break missingId;
      }

      id = R.id.dmv_test_next_button;
      AppCompatButton dmvTestNextButton = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestNextButton == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast directly instead. This step
      // cannot break, and id keeps R.id.dmv_test_next_button until the next assignment.
      CoordinatorLayout rootTest = (CoordinatorLayout) rootView;

      id = R.id.testCurrentCount;
      AppCompatTextView testCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (testCurrentCount == null) {
        break missingId;
      }

      id = R.id.testTotalCount;
      AppCompatTextView testTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (testTotalCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as rootTest. The order must
      // follow the constructor, where several parameters share a type and could be swapped without
      // a compile error.
      return new DmvPracticeTestQuestionActivityBinding((CoordinatorLayout) rootView, dmvAnswer1,
          dmvAnswer2, dmvAnswer3, dmvQuestionHeaderLabel, dmvQuestionOfLabel, dmvQuestionText,
          dmvStartOver, dmvTestCheckButton, dmvTestImage, dmvTestNextButton, rootTest,
          testCurrentCount, testTotalCount);
    }
    // If dmvQuestionText and testTotalCount are both missing, only dmvQuestionText is named: it is
    // checked first and its break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
