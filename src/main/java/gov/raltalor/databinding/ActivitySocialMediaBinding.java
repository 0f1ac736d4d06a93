/*
 * Holds typed references to the views of the activity_social_media layout and to the bound
 * SocialMediaViewModel. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_social_media.
 * When no component is given, they pass DataBindingUtil's default component. The concrete binding
 * they return fills the view fields through the protected constructor. The view model is only
 * stored and read here, and setting it goes through the abstract setter, so any reaction to a new
 * model lives in the subclass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import gov.raltalor.R;
import gov.raltalor.interfaces.socialmedia.SocialMediaViewModel;

/**
 * Base binding for the activity_social_media layout: the pager, the header and the bottom
 * navigation, and the view model whose navigation listener the subclass hands to the bottom bar.
 */
public abstract class ActivitySocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppBarLayout socialMediaAppBar;

  @NonNull
  public final AppCompatImageView socialMediaAppHeaderLogo;

  @NonNull
  public final AppCompatTextView socialMediaAppHeaderText;

  @NonNull
  public final CoordinatorLayout socialMediaRoot;

  @NonNull
  public final Toolbar socialMediaToolbar;

  @NonNull
  public final RelativeLayout socialMediaToolbarRl;

  @NonNull
  public final ViewPager socialMediaViewPager;

  /**
   * Starts null, and getSocialMediaViewModel returns whatever is stored, so callers must handle a
   * null model.
   */
  @Bindable
  protected SocialMediaViewModel mSocialMediaViewModel;

  /**
   * Receives the views found in the inflated root and keeps them in final fields so they cannot be
   * swapped later. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivitySocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, AppBarLayout socialMediaAppBar,
      AppCompatImageView socialMediaAppHeaderLogo, AppCompatTextView socialMediaAppHeaderText,
      CoordinatorLayout socialMediaRoot, Toolbar socialMediaToolbar,
      RelativeLayout socialMediaToolbarRl, ViewPager socialMediaViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.socialMediaAppBar = socialMediaAppBar;
    this.socialMediaAppHeaderLogo = socialMediaAppHeaderLogo;
    this.socialMediaAppHeaderText = socialMediaAppHeaderText;
    this.socialMediaRoot = socialMediaRoot;
    this.socialMediaToolbar = socialMediaToolbar;
    this.socialMediaToolbarRl = socialMediaToolbarRl;
    this.socialMediaViewPager = socialMediaViewPager;
  }

  /**
   * Declared abstract, so storing the model and any refresh of the bound views happen in the
   * concrete subclass.
   */
  public abstract void setSocialMediaViewModel(@Nullable SocialMediaViewModel socialMediaViewModel);

  @Nullable
  public SocialMediaViewModel getSocialMediaViewModel() {
    return mSocialMediaViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the layout is added to root,
   * while a non-null root still supplies layout parameters.
   */
  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates R.layout.activity_social_media
   * and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialMediaBinding>inflateInternal(inflater, R.layout.activity_social_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which is the detached case the one-argument inflate
   * relies on.
   */
  @NonNull
  @Deprecated
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialMediaBinding>inflateInternal(inflater, R.layout.activity_social_media, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivitySocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.activity_social_media to this type.
   */
  @Deprecated
  public static ActivitySocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialMediaBinding)bind(component, view, R.layout.activity_social_media);
  }
}
