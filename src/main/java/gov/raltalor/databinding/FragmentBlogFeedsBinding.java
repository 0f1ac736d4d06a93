/*
 * Gives typed access to the recycler view and swipe-refresh layout of the fragment_blog_feeds
 * layout, and holds the BlogViewModel that the layout's expressions read. The static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, while bind attaches to a
 * view that is already inflated. Overloads that take no component pass DataBindingUtil's default
 * component. A concrete subclass implements setBlogViewModel and does the actual view updates.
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
import gov.raltalor.interfaces.socialmedia.blog.BlogViewModel;

public abstract class FragmentBlogFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogFeedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefreshLayout;

  /**
   * Null until setBlogViewModel runs; the subclass checks for null before reading from it.
   */
  @Bindable
  protected BlogViewModel mBlogViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, where it sizes the slots for observed
   * values.
   */
  protected FragmentBlogFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogFeedRecyclerView, SwipeRefreshLayout userSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogFeedRecyclerView = blogFeedRecyclerView;
    this.userSwipeRefreshLayout = userSwipeRefreshLayout;
  }

  /**
   * The subclass stores the model here, marks the binding dirty and schedules a rebind.
   */
  public abstract void setBlogViewModel(@Nullable BlogViewModel blogViewModel);

  @Nullable
  public BlogViewModel getBlogViewModel() {
    return mBlogViewModel;
  }

  @NonNull
  public static FragmentBlogFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant below, and both always use
    // R.layout.fragment_blog_feeds.
    return ViewDataBinding.<FragmentBlogFeedsBinding>inflateInternal(inflater, R.layout.fragment_blog_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<FragmentBlogFeedsBinding>inflateInternal(inflater, R.layout.fragment_blog_feeds, null, false, component);
  }

  public static FragmentBlogFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlogFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of an inflated fragment_blog_feeds layout.
    return (FragmentBlogFeedsBinding)bind(component, view, R.layout.fragment_blog_feeds);
  }
}
