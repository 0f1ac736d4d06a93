/*
 * Binds the railroad message details layout to a holder whose root is a RelativeLayout. The holder
 * exposes seven required children: header and details containers, a close image, a title, location
 * and message texts, and a no-message text. The inflate overloads inflate the layout, optionally
 * add it to a parent, then call bind. bind looks up each child in a fixed order and either
 * constructs the holder or throws, naming the first id that is missing. All fields are final, so
 * each one refers to the same view for the holder's lifetime.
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

public final class RailroadMessageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noMessage;

  @NonNull
  public final AppCompatImageView railRoadClose;

  @NonNull
  public final LinearLayoutCompat railRoadDetails;

  @NonNull
  public final LinearLayoutCompat railRoadHeader;

  @NonNull
  public final TextView railRoadLocation;

  @NonNull
  public final TextView railRoadMessage;

  @NonNull
  public final AppCompatTextView railRoadTitle;

  private RailroadMessageDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noMessage, @NonNull AppCompatImageView railRoadClose,
      @NonNull LinearLayoutCompat railRoadDetails, @NonNull LinearLayoutCompat railRoadHeader,
      @NonNull TextView railRoadLocation, @NonNull TextView railRoadMessage,
      @NonNull AppCompatTextView railRoadTitle) {
    this.rootView = rootView;
    this.noMessage = noMessage;
    this.railRoadClose = railRoadClose;
    this.railRoadDetails = railRoadDetails;
    this.railRoadHeader = railRoadHeader;
    this.railRoadLocation = railRoadLocation;
    this.railRoadMessage = railRoadMessage;
    this.railRoadTitle = railRoadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RailroadMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RailroadMessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. The addView
    // below attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.railroad_message_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RailroadMessageDetailsFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the failing view's id.
    int id;
    missingId: {
      // Lookups follow the field order. If, say, railRoadHeader is missing, the first three
      // succeed, the block exits on the fourth, and railRoadLocation, railRoadMessage and
      // railRoadTitle are never searched.
      id = R.id.no_message;
      TextView noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.railRoadClose;
      AppCompatImageView railRoadClose = ViewBindings.findChildViewById(rootView, id);
      if (railRoadClose == null) {
        break missingId;
      }

      id = R.id.railRoadDetails;
      LinearLayoutCompat railRoadDetails = ViewBindings.findChildViewById(rootView, id);
      if (railRoadDetails == null) {
        break missingId;
      }

      id = R.id.railRoadHeader;
      LinearLayoutCompat railRoadHeader = ViewBindings.findChildViewById(rootView, id);
      if (railRoadHeader == null) {
        break missingId;
      }

      id = R.id.railRoadLocation;
      TextView railRoadLocation = ViewBindings.findChildViewById(rootView, id);
      if (railRoadLocation == null) {
        break missingId;
      }

      id = R.id.railRoadMessage;
      TextView railRoadMessage = ViewBindings.findChildViewById(rootView, id);
      if (railRoadMessage == null) {
        break missingId;
      }

      id = R.id.railRoadTitle;
      AppCompatTextView railRoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (railRoadTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout or the
      // cast fails.
      return new RailroadMessageDetailsFragmentBinding((RelativeLayout) rootView, noMessage,
          railRoadClose, railRoadDetails, railRoadHeader, railRoadLocation, railRoadMessage,
          railRoadTitle);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
