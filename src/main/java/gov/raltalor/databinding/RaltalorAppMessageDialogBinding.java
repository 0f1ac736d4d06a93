/*
 * Binds the raltalor_app_message_dialog layout, a LinearLayout holding three TextViews and the
 * message_ok Button, so a caller can set the texts and handle the button through fields. inflate
 * creates the tree and calls bind. bind returns a binding only when all four ids resolve and
 * otherwise throws, naming the first that does not.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RaltalorAppMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appMessTv1;

  @NonNull
  public final TextView appMessTv2;

  @NonNull
  public final TextView appMessTv3;

  @NonNull
  public final Button messageOk;

  private RaltalorAppMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appMessTv1, @NonNull TextView appMessTv2, @NonNull TextView appMessTv3,
      @NonNull Button messageOk) {
    this.rootView = rootView;
    this.appMessTv1 = appMessTv1;
    this.appMessTv2 = appMessTv2;
    this.appMessTv3 = appMessTv3;
    this.messageOk = messageOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaltalorAppMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaltalorAppMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies only layout parameters. addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.raltalor_app_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaltalorAppMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The three text views are checked in numeric order before message_ok. With appMessTv2
      // missing, id still holds it at the break and the button is never looked up.
      id = R.id.appMessTv1;
      TextView appMessTv1 = ViewBindings.findChildViewById(rootView, id);
      if (appMessTv1 == null) {
        break missingId;
      }

      id = R.id.appMessTv2;
      TextView appMessTv2 = ViewBindings.findChildViewById(rootView, id);
      if (appMessTv2 == null) {
        break missingId;
      }

      id = R.id.appMessTv3;
      TextView appMessTv3 = ViewBindings.findChildViewById(rootView, id);
      if (appMessTv3 == null) {
        break missingId;
      }

      id = R.id.message_ok;
      Button messageOk = ViewBindings.findChildViewById(rootView, id);
      if (messageOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // four views were found.
      return new RaltalorAppMessageDialogBinding((LinearLayout) rootView, appMessTv1, appMessTv2,
          appMessTv3, messageOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
