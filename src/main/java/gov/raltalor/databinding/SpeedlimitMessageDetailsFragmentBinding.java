/*
 * Wraps the speed-limit message details layout in an object that exposes its RelativeLayout root
 * and seven required child views as typed final fields. Either inflate overload builds the view
 * tree and hands it to bind, and callers that already hold a tree can call bind directly. bind
 * looks each child up by id, stops at the first one it cannot find and throws, so a binding that
 * is returned never carries a null field. All fields are set once in the private constructor.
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

public final class SpeedlimitMessageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noMessage;

  @NonNull
  public final AppCompatImageView vslClose;

  @NonNull
  public final LinearLayoutCompat vslDetails;

  @NonNull
  public final LinearLayoutCompat vslHeader;

  @NonNull
  public final AppCompatTextView vslLocation;

  @NonNull
  public final AppCompatTextView vslTitle;

  @NonNull
  public final TextView vslTrafficSpeedLimitText;

  private SpeedlimitMessageDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noMessage, @NonNull AppCompatImageView vslClose,
      @NonNull LinearLayoutCompat vslDetails, @NonNull LinearLayoutCompat vslHeader,
      @NonNull AppCompatTextView vslLocation, @NonNull AppCompatTextView vslTitle,
      @NonNull TextView vslTrafficSpeedLimitText) {
    this.rootView = rootView;
    this.noMessage = noMessage;
    this.vslClose = vslClose;
    this.vslDetails = vslDetails;
    this.vslHeader = vslHeader;
    this.vslLocation = vslLocation;
    this.vslTitle = vslTitle;
    this.vslTrafficSpeedLimitText = vslTrafficSpeedLimitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedlimitMessageDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout params and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedlimitMessageDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params; the
    // addView below does the attaching, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.speedlimit_message_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedlimitMessageDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break from this labeled block leaves the missing view's id
    // for the message below; only the first missing view in this order is reported.
    missingId: {
      id = R.id.no_message;
      TextView noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.vslClose;
      AppCompatImageView vslClose = ViewBindings.findChildViewById(rootView, id);
      if (vslClose == null) {
        break missingId;
      }

      id = R.id.vslDetails;
      LinearLayoutCompat vslDetails = ViewBindings.findChildViewById(rootView, id);
      if (vslDetails == null) {
        break missingId;
      }

      id = R.id.vslHeader;
      LinearLayoutCompat vslHeader = ViewBindings.findChildViewById(rootView, id);
      if (vslHeader == null) {
        break missingId;
      }

      id = R.id.vslLocation;
      AppCompatTextView vslLocation = ViewBindings.findChildViewById(rootView, id);
      if (vslLocation == null) {
        break missingId;
      }

      id = R.id.vslTitle;
      AppCompatTextView vslTitle = ViewBindings.findChildViewById(rootView, id);
      if (vslTitle == null) {
        break missingId;
      }

      id = R.id.vsl_traffic_speed_limit_text;
      TextView vslTrafficSpeedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (vslTrafficSpeedLimitText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SpeedlimitMessageDetailsFragmentBinding((RelativeLayout) rootView, noMessage,
          vslClose, vslDetails, vslHeader, vslLocation, vslTitle, vslTrafficSpeedLimitText);
    }
    // getResourceName turns the int into its full name, so a layout lacking vslTitle yields a
    // message ending in ":id/vslTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
