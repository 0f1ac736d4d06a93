/*
 * Binds the restrictions details layout to a typed holder. The layout has a RelativeLayout root
 * with a header, a close image, a title, a tab layout and a view pager. inflate builds the tree
 * and passes it to bind, which resolves the five required children one by one. bind either
 * constructs the holder or throws with the name of the first child not found. The tab layout and
 * view pager are only exposed here; this class does not connect them to each other.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import gov.raltalor.R;

public final class RestrictionsDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView restrictionsClose;

  @NonNull
  public final LinearLayoutCompat restrictionsHeader;

  @NonNull
  public final TabLayout restrictionsTabLayout;

  @NonNull
  public final AppCompatTextView restrictionsTitle;

  @NonNull
  public final ViewPager restrictionsViewPager;

  private RestrictionsDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView restrictionsClose,
      @NonNull LinearLayoutCompat restrictionsHeader, @NonNull TabLayout restrictionsTabLayout,
      @NonNull AppCompatTextView restrictionsTitle, @NonNull ViewPager restrictionsViewPager) {
    this.rootView = rootView;
    this.restrictionsClose = restrictionsClose;
    this.restrictionsHeader = restrictionsHeader;
    this.restrictionsTabLayout = restrictionsTabLayout;
    this.restrictionsTitle = restrictionsTitle;
    this.restrictionsViewPager = restrictionsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictionsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictionsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.restrictions_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictionsDetailsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup at each step, so when break leaves the labeled block, the thrown
    // message names that view.
    int id;
    missingId: {
      id = R.id.restrictionsClose;
      AppCompatImageView restrictionsClose = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsClose == null) {
        break missingId;
      }

      id = R.id.restrictionsHeader;
      LinearLayoutCompat restrictionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsHeader == null) {
        break missingId;
      }

      // For example, if the layout has the close image and header but no restrictionsTabLayout,
      // the block breaks here with id equal to that id. The title and view pager lookups then
      // never run.
      id = R.id.restrictionsTabLayout;
      TabLayout restrictionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsTabLayout == null) {
        break missingId;
      }

      id = R.id.restrictionsTitle;
      AppCompatTextView restrictionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsTitle == null) {
        break missingId;
      }

      id = R.id.restrictionsViewPager;
      ViewPager restrictionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsViewPager == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires a RelativeLayout.
      return new RestrictionsDetailsFragmentBinding((RelativeLayout) rootView, restrictionsClose,
          restrictionsHeader, restrictionsTabLayout, restrictionsTitle, restrictionsViewPager);
    }
    // The numeric id is rendered as its full package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
