/*
 * Binds the variable message details layout, which has a RelativeLayout root. inflate loads
 * R.layout.variable_message_details_fragment and hands the root to bind, which looks up seven
 * required children by id and then either builds the binding or throws, naming the first absent
 * view. The instance holds no other state, and every field is fixed at construction.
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

public final class VariableMessageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * message and noMessage are looked up separately and both must exist; bind does not choose which
   * of them is shown.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noMessage;

  @NonNull
  public final AppCompatImageView vmsClose;

  /**
   * vmsDetails and vmsHeader share the LinearLayoutCompat type, so the type check on assignment
   * cannot tell them apart; only their ids do.
   */
  @NonNull
  public final LinearLayoutCompat vmsDetails;

  @NonNull
  public final LinearLayoutCompat vmsHeader;

  @NonNull
  public final TextView vmsLocation;

  @NonNull
  public final AppCompatTextView vmsTitle;

  private VariableMessageDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull TextView noMessage, @NonNull AppCompatImageView vmsClose,
      @NonNull LinearLayoutCompat vmsDetails, @NonNull LinearLayoutCompat vmsHeader,
      @NonNull TextView vmsLocation, @NonNull AppCompatTextView vmsTitle) {
    this.rootView = rootView;
    this.message = message;
    this.noMessage = noMessage;
    this.vmsClose = vmsClose;
    this.vmsDetails = vmsDetails;
    this.vmsHeader = vmsHeader;
    this.vmsLocation = vmsLocation;
    this.vmsTitle = vmsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariableMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters are not derived from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariableMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below; attachToParent set to true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.variable_message_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariableMessageDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups run in the order written. For example, a layout missing both no_message
    // and vmsTitle fails at no_message, the second check, and vmsTitle is never searched.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_message;
      TextView noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.vmsClose;
      AppCompatImageView vmsClose = ViewBindings.findChildViewById(rootView, id);
      if (vmsClose == null) {
        break missingId;
      }

      id = R.id.vmsDetails;
      LinearLayoutCompat vmsDetails = ViewBindings.findChildViewById(rootView, id);
      if (vmsDetails == null) {
        break missingId;
      }

      id = R.id.vmsHeader;
      LinearLayoutCompat vmsHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmsHeader == null) {
        break missingId;
      }

      id = R.id.vmsLocation;
      TextView vmsLocation = ViewBindings.findChildViewById(rootView, id);
      if (vmsLocation == null) {
        break missingId;
      }

      id = R.id.vmsTitle;
      AppCompatTextView vmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vmsTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found; a different
      // root type raises ClassCastException.
      return new VariableMessageDetailsFragmentBinding((RelativeLayout) rootView, message, noMessage,
          vmsClose, vmsDetails, vmsHeader, vmsLocation, vmsTitle);
    }
    // Converts the failing id to its resource name for the exception text, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
