/*
 * Binds the top banner layout, which holds a single required disclaimer text view, to a holder
 * with a ConstraintLayout root. inflate creates the tree and passes it to bind, which throws if
 * that text view cannot be found.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class RaiTopBannerLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView raiPedDisclaimerMessage;

  private RaiTopBannerLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView raiPedDisclaimerMessage) {
    this.rootView = rootView;
    this.raiPedDisclaimerMessage = raiPedDisclaimerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiTopBannerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiTopBannerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here. Adding the view to it happens afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rai_top_banner_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiTopBannerLabelBinding bind(@NonNull View rootView) {
    AppCompatTextView raiPedDisclaimerMessage =
        ViewBindings.findChildViewById(rootView, R.id.rai_ped_disclaimer_message);
    // A missing view is reported as a NullPointerException carrying the id's full resource name,
    // instead of returning a holder with a null field.
    if (raiPedDisclaimerMessage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rai_ped_disclaimer_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a ConstraintLayout.
    return new RaiTopBannerLabelBinding((ConstraintLayout) rootView, raiPedDisclaimerMessage);
  }
}
