/*
 * Declares the binding for the traffic advisory list layout as an abstract data binding class. It
 * keeps final references to eight views and two bindable variables: a TravelAdvisoryViewModel and
 * a class name string. The variable setters are left abstract for the implementation class, which
 * stores the value and schedules a rebind. The static inflate and bind factories route through
 * ViewDataBinding, with the default data binding component unless one is passed in.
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
import gov.raltalor.interfaces.traveladvisory.TravelAdvisoryViewModel;

/**
 * Callers should obtain instances through the inflate and bind factories, since the concrete
 * subclass is chosen from the layout id.
 */
public abstract class ActivityTrafficAdvisoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advisoryAppHeaderLogo;

  @NonNull
  public final TextView advisoryAppHeaderText;

  @NonNull
  public final AppCompatTextView noAdvisoryTextview;

  @NonNull
  public final AppBarLayout travelAdvisoryAppBarLayout;

  @NonNull
  public final CoordinatorLayout travelAdvisoryConstraintLayout;

  @NonNull
  public final RecyclerView travelAdvisoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout travelAdvisorySwipeRefreshLayout;

  @NonNull
  public final Toolbar travelAdvisoryToolbar;

  /**
   * Protected so the implementation's setter can write it; the getter returns it without taking
   * the lock the setter uses for its dirty flags.
   */
  @Bindable
  protected TravelAdvisoryViewModel mTravelAdvisoryListViewModel;

  /**
   * Not used by any view binding; the implementation reads it only when a refresh fires and passes
   * it to the view model.
   */
  @Bindable
  protected String mClassName;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 1, for the view model's loading LiveData.
   */
  protected ActivityTrafficAdvisoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView advisoryAppHeaderLogo, TextView advisoryAppHeaderText,
      AppCompatTextView noAdvisoryTextview, AppBarLayout travelAdvisoryAppBarLayout,
      CoordinatorLayout travelAdvisoryConstraintLayout, RecyclerView travelAdvisoryRecyclerView,
      SwipeRefreshLayout travelAdvisorySwipeRefreshLayout, Toolbar travelAdvisoryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisoryAppHeaderLogo = advisoryAppHeaderLogo;
    this.advisoryAppHeaderText = advisoryAppHeaderText;
    this.noAdvisoryTextview = noAdvisoryTextview;
    this.travelAdvisoryAppBarLayout = travelAdvisoryAppBarLayout;
    this.travelAdvisoryConstraintLayout = travelAdvisoryConstraintLayout;
    this.travelAdvisoryRecyclerView = travelAdvisoryRecyclerView;
    this.travelAdvisorySwipeRefreshLayout = travelAdvisorySwipeRefreshLayout;
    this.travelAdvisoryToolbar = travelAdvisoryToolbar;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind, so the views
   * change only on the next binding pass.
   */
  public abstract void setTravelAdvisoryListViewModel(
      @Nullable TravelAdvisoryViewModel travelAdvisoryListViewModel);

  @Nullable
  public TravelAdvisoryViewModel getTravelAdvisoryListViewModel() {
    return mTravelAdvisoryListViewModel;
  }

  public abstract void setClassName(@Nullable String className);

  @Nullable
  public String getClassName() {
    return mClassName;
  }

  @NonNull
  public static ActivityTrafficAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the matching generated binding;
    // attachToRoot is passed through unchanged.
    return ((ActivityTrafficAdvisoryListBinding)ViewDataBinding.<ActivityTrafficAdvisoryListBinding>inflateInternal(inflater, R.layout.activity_traffic_advisory_list, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTrafficAdvisoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityTrafficAdvisoryListBinding)ViewDataBinding.<ActivityTrafficAdvisoryListBinding>inflateInternal(inflater, R.layout.activity_traffic_advisory_list, null, false, component));
  }

  @NonNull
  public static ActivityTrafficAdvisoryListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_traffic_advisory_list; the layout id passed below
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficAdvisoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrafficAdvisoryListBinding)bind(component, view, R.layout.activity_traffic_advisory_list);
  }
}
