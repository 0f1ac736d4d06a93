/*
 * Binds the activity_i95 layout to typed fields: a RelativeLayout root, a header logo, header
 * text, a RecyclerView and a Toolbar. Both inflate overloads end in bind, which looks up the four
 * children by ID in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first ID it could not find.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityI95Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appHeaderLogo;

  @NonNull
  public final TextView appHeaderText;

  @NonNull
  public final RecyclerView i95Rv;

  @NonNull
  public final Toolbar i95Toolbar;

  private ActivityI95Binding(@NonNull RelativeLayout rootView, @NonNull ImageView appHeaderLogo,
      @NonNull TextView appHeaderText, @NonNull RecyclerView i95Rv, @NonNull Toolbar i95Toolbar) {
    this.rootView = rootView;
    this.appHeaderLogo = appHeaderLogo;
    this.appHeaderText = appHeaderText;
    this.i95Rv = i95Rv;
    this.i95Toolbar = i95Toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityI95Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityI95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind receives the layout's own root and not the
    // parent, which LayoutInflater returns when it attaches. Attaching is then done by hand below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_i95, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityI95Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break skips the return and lands on the error path with id still holding the failed
    // lookup. For example, if app_header_text is absent, id stays at R.id.app_header_text and the
    // message names that resource.
    missingId: {
      id = R.id.app_header_logo;
      ImageView appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = R.id.app_header_text;
      TextView appHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderText == null) {
        break missingId;
      }

      id = R.id.i95_rv;
      RecyclerView i95Rv = ViewBindings.findChildViewById(rootView, id);
      if (i95Rv == null) {
        break missingId;
      }

      id = R.id.i95_toolbar;
      Toolbar i95Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (i95Toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityI95Binding((RelativeLayout) rootView, appHeaderLogo, appHeaderText, i95Rv,
          i95Toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
