/*
 * Gives typed access to the news list screen's views and two bindable values, a class name string
 * and a NewsViewModel. The fields hold views found once at construction, and the two setters are
 * abstract so a concrete subclass decides how a new value reaches the views. Every static factory
 * either inflates the activity_news_list layout or binds an already inflated view. Each one ends
 * in the base ViewDataBinding, with the default binding component unless the caller passes one.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import gov.raltalor.R;
import gov.raltalor.interfaces.news.NewsViewModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout newsAppBarLayout;

  @NonNull
  public final ImageView newsAppHeaderLogo;

  @NonNull
  public final TextView newsAppHeaderText;

  @NonNull
  public final CoordinatorLayout newsConstraintLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsSwipeRefreshLayout;

  @NonNull
  public final Toolbar newsToolbar;

  @NonNull
  public final AppCompatTextView noNewsTextview;

  /**
   * Both bindable values are written only through the abstract setters. That lets the subclass
   * record the change and schedule a rebind, so the getters return whatever the last setter
   * stored, or null before any call.
   */
  @Bindable
  protected String mClassName;

  @Bindable
  protected NewsViewModel mNewsListViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch at
   * once. The view arguments have already been located in the inflated tree by the caller.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout newsAppBarLayout, ImageView newsAppHeaderLogo, TextView newsAppHeaderText,
      CoordinatorLayout newsConstraintLayout, RecyclerView newsRecyclerView,
      SwipeRefreshLayout newsSwipeRefreshLayout, Toolbar newsToolbar,
      AppCompatTextView noNewsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsAppBarLayout = newsAppBarLayout;
    this.newsAppHeaderLogo = newsAppHeaderLogo;
    this.newsAppHeaderText = newsAppHeaderText;
    this.newsConstraintLayout = newsConstraintLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSwipeRefreshLayout = newsSwipeRefreshLayout;
    this.newsToolbar = newsToolbar;
    this.noNewsTextview = noNewsTextview;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind.
   */
  public abstract void setClassName(@Nullable String ClassName);

  @Nullable
  public String getClassName() {
    return mClassName;
  }

  public abstract void setNewsListViewModel(@Nullable NewsViewModel NewsListViewModel);

  @Nullable
  public NewsViewModel getNewsListViewModel() {
    return mNewsListViewModel;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_news_list under root, adds it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_news_list. The layout id selects the binding class, and the
    // cast narrows the base result to this type.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
