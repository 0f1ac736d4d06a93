/*
 * Binds the dmv_branch_title_bs_fragment layout into fields: a RelativeLayout root with a close
 * image, a header container, four text views and the favDmvBranch toggle button. bind resolves
 * seven child ids and takes dmvBranchDetailRoot from the root itself. It returns a binding only
 * when every child lookup succeeds and otherwise throws, naming the first missing id. inflate
 * creates the tree and calls bind.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class DmvBranchTitleBsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dmvBranchClose;

  /**
   * Always the same RelativeLayout that getRoot returns, because bind assigns it from rootView
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout dmvBranchDetailRoot;

  @NonNull
  public final LinearLayoutCompat dmvBranchHeader;

  @NonNull
  public final AppCompatTextView dmvBranchLiveVideo;

  @NonNull
  public final AppCompatTextView dmvBranchLocationHours;

  @NonNull
  public final AppCompatTextView dmvBranchTitle;

  @NonNull
  public final AppCompatTextView dmvBranchWaitTimes;

  @NonNull
  public final AppCompatToggleButton favDmvBranch;

  private DmvBranchTitleBsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dmvBranchClose, @NonNull RelativeLayout dmvBranchDetailRoot,
      @NonNull LinearLayoutCompat dmvBranchHeader, @NonNull AppCompatTextView dmvBranchLiveVideo,
      @NonNull AppCompatTextView dmvBranchLocationHours,
      @NonNull AppCompatTextView dmvBranchTitle, @NonNull AppCompatTextView dmvBranchWaitTimes,
      @NonNull AppCompatToggleButton favDmvBranch) {
    this.rootView = rootView;
    this.dmvBranchClose = dmvBranchClose;
    this.dmvBranchDetailRoot = dmvBranchDetailRoot;
    this.dmvBranchHeader = dmvBranchHeader;
    this.dmvBranchLiveVideo = dmvBranchLiveVideo;
    this.dmvBranchLocationHours = dmvBranchLocationHours;
    this.dmvBranchTitle = dmvBranchTitle;
    this.dmvBranchWaitTimes = dmvBranchWaitTimes;
    this.favDmvBranch = favDmvBranch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmvBranchTitleBsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmvBranchTitleBsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here. When attachToParent is true, the root is
    // added by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dmv_branch_title_bs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmvBranchTitleBsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // dmvBranchClose is checked first; if it is absent, id holds its value and the exception
      // names it before the root cast below runs.
      id = R.id.dmvBranchClose;
      AppCompatImageView dmvBranchClose = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchClose == null) {
        break missingId;
      }

      // Taken from rootView between the first and second lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after dmvBranchClose was found.
      RelativeLayout dmvBranchDetailRoot = (RelativeLayout) rootView;

      // Each remaining lookup overwrites id first. For example, with every view but
      // dmvBranchWaitTimes present, the break leaves id on dmvBranchWaitTimes and favDmvBranch is
      // never looked up.
      id = R.id.dmvBranchHeader;
      LinearLayoutCompat dmvBranchHeader = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchHeader == null) {
        break missingId;
      }

      id = R.id.dmvBranchLiveVideo;
      AppCompatTextView dmvBranchLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchLiveVideo == null) {
        break missingId;
      }

      id = R.id.dmvBranchLocationHours;
      AppCompatTextView dmvBranchLocationHours = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchLocationHours == null) {
        break missingId;
      }

      id = R.id.dmvBranchTitle;
      AppCompatTextView dmvBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchTitle == null) {
        break missingId;
      }

      id = R.id.dmvBranchWaitTimes;
      AppCompatTextView dmvBranchWaitTimes = ViewBindings.findChildViewById(rootView, id);
      if (dmvBranchWaitTimes == null) {
        break missingId;
      }

      id = R.id.favDmvBranch;
      AppCompatToggleButton favDmvBranch = ViewBindings.findChildViewById(rootView, id);
      if (favDmvBranch == null) {
        break missingId;
      }

      return new DmvBranchTitleBsFragmentBinding((RelativeLayout) rootView, dmvBranchClose,
          dmvBranchDetailRoot, dmvBranchHeader, dmvBranchLiveVideo, dmvBranchLocationHours,
          dmvBranchTitle, dmvBranchWaitTimes, favDmvBranch);
    }
    // Converts the failing id to its resource name for the message; nothing reaches here after a
    // successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
