/*
 * Declares the data-binding type for the YouTube videos layout: the RecyclerView field, the
 * bindable YoutubeViewModel variable, and static inflate and bind factories. Applying the view
 * model to the views is left to a subclass, which must implement setYoutubeViewModel. The
 * factories obtain an instance for R.layout.fragment_youtube_videos through ViewDataBinding and
 * cast it to this type. The non-deprecated overloads fill in DataBindingUtil's default component.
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

import gov.raltalor.R;
import gov.raltalor.interfaces.socialmedia.youtube.YoutubeViewModel;

public abstract class FragmentYoutubeVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userYoutubeVideosRecyclerView;

  /**
   * Read by getYoutubeViewModel and written by the subclass's setYoutubeViewModel, which also
   * marks the binding for a rebind.
   */
  @Bindable
  protected YoutubeViewModel mYoutubeViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch. The
   * RecyclerView arrives already resolved from the root.
   */
  protected FragmentYoutubeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userYoutubeVideosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userYoutubeVideosRecyclerView = userYoutubeVideosRecyclerView;
  }

  public abstract void setYoutubeViewModel(@Nullable YoutubeViewModel youtubeViewModel);

  @Nullable
  public YoutubeViewModel getYoutubeViewModel() {
    return mYoutubeViewModel;
  }

  @NonNull
  public static FragmentYoutubeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attaching is not done here: attachToRoot goes straight to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentYoutubeVideosBinding>inflateInternal(inflater, R.layout.fragment_youtube_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the result has no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentYoutubeVideosBinding>inflateInternal(inflater, R.layout.fragment_youtube_videos, null, false, component);
  }

  @NonNull
  public static FragmentYoutubeVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id. The result
    // is cast to this type.
    return (FragmentYoutubeVideosBinding)bind(component, view, R.layout.fragment_youtube_videos);
  }
}
