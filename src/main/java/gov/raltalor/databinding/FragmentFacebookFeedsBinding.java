/*
 * Exposes the recycler view and swipe-refresh layout of fragment_facebook_feeds, and keeps the
 * FacebookViewModel that the layout's bindings read. The factory methods either inflate the layout
 * through ViewDataBinding.inflateInternal or bind an existing root view. When no component is
 * given, they fall back to DataBindingUtil's default component. Assigning the model and reacting
 * to its changes are left to the subclass.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gov.raltalor.R;
import gov.raltalor.interfaces.socialmedia.facebook.FacebookViewModel;

public abstract class FragmentFacebookFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userFacebookFeedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefreshLayout;

  /**
   * Null until setFaceBookViewModel is called; the subclass checks for null before reading from
   * it.
   */
  @Bindable
  protected FacebookViewModel mFaceBookViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding and sets how many observed values the
   * subclass can register.
   */
  protected FragmentFacebookFeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView userFacebookFeedRecyclerView,
      SwipeRefreshLayout userSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFacebookFeedRecyclerView = userFacebookFeedRecyclerView;
    this.userSwipeRefreshLayout = userSwipeRefreshLayout;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setFaceBookViewModel(@Nullable FacebookViewModel faceBookViewModel);

  @Nullable
  public FacebookViewModel getFaceBookViewModel() {
    return mFaceBookViewModel;
  }

  @NonNull
  public static FragmentFacebookFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls use R.layout.fragment_facebook_feeds, so every inflate overload
    // returns a binding for that layout.
    return ViewDataBinding.<FragmentFacebookFeedsBinding>inflateInternal(inflater, R.layout.fragment_facebook_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<FragmentFacebookFeedsBinding>inflateInternal(inflater, R.layout.fragment_facebook_feeds, null, false, component);
  }

  public static FragmentFacebookFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_facebook_feeds layout for this
    // cast to hold.
    return (FragmentFacebookFeedsBinding)bind(component, view, R.layout.fragment_facebook_feeds);
  }
}
