/*
 * Binds the Twitter timeline layout, whose root is itself a SwipeRefreshLayout containing a
 * RecyclerView. bind needs only one lookup, because the refresh layout is the root cast directly.
 * As a result, rootView and userSwipeRefreshLayout refer to the same object. Only a missing
 * RecyclerView can make bind throw the missing-id error.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FragmentTwitterTimelineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefreshLayout;

  @NonNull
  public final RecyclerView userTimelineRecyclerView;

  private FragmentTwitterTimelineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout userSwipeRefreshLayout,
      @NonNull RecyclerView userTimelineRecyclerView) {
    this.rootView = rootView;
    this.userSwipeRefreshLayout = userSwipeRefreshLayout;
    this.userTimelineRecyclerView = userTimelineRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwitterTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwitterTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params. attachToParent=true adds the root
    // by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twitter_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwitterTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup or null check here because the root itself is the refresh layout. A
      // root of any other type fails with ClassCastException instead of the missing-id error.
      SwipeRefreshLayout userSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The only id checked, so it is the only one the error message below can ever name.
      id = R.id.user_timeline_recycler_view;
      RecyclerView userTimelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userTimelineRecyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as the named
      // refresh-layout field.
      return new FragmentTwitterTimelineBinding((SwipeRefreshLayout) rootView,
          userSwipeRefreshLayout, userTimelineRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
