/*
 * Inflates the dmv_branches_activity layout and hands back typed references to its LinearLayout
 * root, a header ImageView, a header TextView and a ContentLoadingProgressBar. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * once all three children were found. The lookup order decides which id an error reports when
 * several are absent.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class DmvBranchesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dmvBranchAppHeaderLogo;

  @NonNull
  public final TextView dmvBranchAppHeaderText;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  private DmvBranchesActivityBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView dmvBranchAppHeaderLogo,
                                     @NonNull TextView dmvBranchAppHeaderText,
                                     @NonNull ContentLoadingProgressBar progressbar) {
    this.rootView = rootView;
    this.dmvBranchAppHeaderLogo = dmvBranchAppHeaderLogo;
    this.dmvBranchAppHeaderText = dmvBranchAppHeaderText;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static DmvBranchesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmvBranchesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params without attaching; attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dmv_branches_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmvBranchesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dmv_branch_app_header_logo;
      ImageView dmvBranchAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.dmv_branch_app_header_text;
      TextView dmvBranchAppHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchAppHeaderText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new DmvBranchesActivityBinding((LinearLayout) rootView, dmvBranchAppHeaderLogo,
          dmvBranchAppHeaderText, progressbar);
    }
    // Reached only through a break; the message names just the first missing view, in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
