/*
 * Inflates dmv_main_activity and binds its LinearLayoutCompat root together with a header
 * ImageView, a header TextView and six AppCompatTextView children. inflate builds the view tree
 * and passes it to bind, which looks each child up under the root in field order. bind constructs
 * the binding only after all eight were found. The first absent id ends the lookup and is reported
 * in a NullPointerException, so no child field of a returned binding is null.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class DmvMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView appHeaderLogo;

  @NonNull
  public final TextView appHeaderText;

  @NonNull
  public final AppCompatTextView dmvBranches;

  @NonNull
  public final AppCompatTextView dmvLiveVideo;

  @NonNull
  public final AppCompatTextView dmvPracticeTest;

  @NonNull
  public final AppCompatTextView dmvRedlightEnforcement;

  @NonNull
  public final AppCompatTextView dmvWaittimes;

  @NonNull
  public final AppCompatTextView myDmvBranch;

  private DmvMainActivityBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull ImageView appHeaderLogo, @NonNull TextView appHeaderText,
                                 @NonNull AppCompatTextView dmvBranches,
                                 @NonNull AppCompatTextView dmvLiveVideo,
                                 @NonNull AppCompatTextView dmvPracticeTest,
                                 @NonNull AppCompatTextView dmvRedlightEnforcement,
                                 @NonNull AppCompatTextView dmvWaittimes,
                                 @NonNull AppCompatTextView myDmvBranch) {
    this.rootView = rootView;
    this.appHeaderLogo = appHeaderLogo;
    this.appHeaderText = appHeaderText;
    this.dmvBranches = dmvBranches;
    this.dmvLiveVideo = dmvLiveVideo;
    this.dmvPracticeTest = dmvPracticeTest;
    this.dmvRedlightEnforcement = dmvRedlightEnforcement;
    this.dmvWaittimes = dmvWaittimes;
    this.myDmvBranch = myDmvBranch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DmvMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmvMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; attaching is left to
    // addView so the root is added at most once, and a true flag with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.dmv_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmvMainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_header_logo;
      // findChildViewById searches the root's descendants but not the root itself; the result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      ImageView appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = R.id.app_header_text;
      TextView appHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderText == null) {
        break missingId;
      }

      // Ids mix snake_case (app_header_logo) with camelCase (dmvBranches), while every field uses
      // the camelCase form.
      id = R.id.dmvBranches;
      AppCompatTextView dmvBranches = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranches == null) {
        break missingId;
      }

      id = R.id.dmvLiveVideo;
      AppCompatTextView dmvLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (dmvLiveVideo == null) {
        break missingId;
      }

      id = R.id.dmvPracticeTest;
      AppCompatTextView dmvPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (dmvPracticeTest == null) {
        break missingId;
      }

      id = R.id.dmvRedlightEnforcement;
      AppCompatTextView dmvRedlightEnforcement = ViewBindings.findChildViewById(rootView, id);
      if (dmvRedlightEnforcement == null) {
        break missingId;
      }

      id = R.id.dmvWaittimes;
      AppCompatTextView dmvWaittimes = ViewBindings.findChildViewById(rootView, id);
      if (dmvWaittimes == null) {
        break missingId;
      }

      id = R.id.myDmvBranch;
      AppCompatTextView myDmvBranch = ViewBindings.findChildViewById(rootView, id);
      if (myDmvBranch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the six AppCompatTextView
      // parameters share one type, so a swap would still compile yet bind the wrong view to a
      // field.
      return new DmvMainActivityBinding((LinearLayoutCompat) rootView, appHeaderLogo, appHeaderText,
          dmvBranches, dmvLiveVideo, dmvPracticeTest, dmvRedlightEnforcement, dmvWaittimes,
          myDmvBranch);
    }
    // For example, if dmvLiveVideo is absent, id still holds R.id.dmvLiveVideo when the break
    // lands here, and the message ends with that resource's id/dmvLiveVideo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
