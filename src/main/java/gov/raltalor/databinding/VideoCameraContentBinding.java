/*
 * Binds the live video camera layout, whose root is a CoordinatorLayout. It inflates
 * R.layout.video_camera_content or takes an existing root, then finds the bottom sheet, the player
 * view, a progress indicator, the header and its buttons by id. It returns a complete binding or
 * throws, naming the first missing view. The root is exposed twice, through getRoot and through
 * bottomsheetCoordinatorLayout, because bind assigns both from the same object.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import gov.raltalor.R;

public final class VideoCameraContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout bottomsheetCoordinatorLayout;

  @NonNull
  public final FrameLayout exoContentFrame;

  @NonNull
  public final AppCompatImageView favLiveVideoCamera;

  @NonNull
  public final AppCompatImageView liveVideoClose;

  @NonNull
  public final LinearLayoutCompat liveVideoHeader;

  @NonNull
  public final AppCompatTextView liveVideoTitle;

  @NonNull
  public final CircularProgressIndicator videoProgress;

  /**
   * Found by R.id.video_view; exoContentFrame is searched separately from the root and is not
   * taken from this view.
   */
  @NonNull
  public final PlayerView videoView;

  private VideoCameraContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet,
      @NonNull CoordinatorLayout bottomsheetCoordinatorLayout,
      @NonNull FrameLayout exoContentFrame, @NonNull AppCompatImageView favLiveVideoCamera,
      @NonNull AppCompatImageView liveVideoClose,
      @NonNull LinearLayoutCompat liveVideoHeader,
      @NonNull AppCompatTextView liveVideoTitle,
      @NonNull CircularProgressIndicator videoProgress, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomsheetCoordinatorLayout = bottomsheetCoordinatorLayout;
    this.exoContentFrame = exoContentFrame;
    this.favLiveVideoCamera = favLiveVideoCamera;
    this.liveVideoClose = liveVideoClose;
    this.liveVideoHeader = liveVideoHeader;
    this.liveVideoTitle = liveVideoTitle;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCameraContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so no parent layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCameraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.video_camera_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCameraContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if bottomSheet is found but exo_content_frame is not, the second lookup breaks
    // out with id set to R.id.exo_content_frame; the root cast on the way has already run by then.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Done with no lookup and no null check. A root that is not a CoordinatorLayout throws
      // ClassCastException right after bottomSheet is found, before any later missing view could
      // be reported.
      CoordinatorLayout bottomsheetCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.exo_content_frame;
      FrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.favLiveVideoCamera;
      AppCompatImageView favLiveVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (favLiveVideoCamera == null) {
        break missingId;
      }

      id = R.id.liveVideoClose;
      AppCompatImageView liveVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoClose == null) {
        break missingId;
      }

      id = R.id.liveVideoHeader;
      LinearLayoutCompat liveVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoHeader == null) {
        break missingId;
      }

      id = R.id.liveVideoTitle;
      AppCompatTextView liveVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      // A view of another class under R.id.videoProgress fails at this assignment with
      // ClassCastException, not through the missing-view path.
      CircularProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded when
      // bottomsheetCoordinatorLayout was set.
      return new VideoCameraContentBinding((CoordinatorLayout) rootView, bottomSheet,
          bottomsheetCoordinatorLayout, exoContentFrame, favLiveVideoCamera, liveVideoClose,
          liveVideoHeader, liveVideoTitle, videoProgress, videoView);
    }
    // The failing id becomes its resource name for the NullPointerException text below; an id with
    // no name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
