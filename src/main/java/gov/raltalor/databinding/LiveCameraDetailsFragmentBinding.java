/*
 * Inflates the live camera details layout and keeps final typed references to its RelativeLayout
 * root and six required children: a FrameLayout, an AppCompatToggleButton, an AppCompatImageView,
 * a LinearLayoutCompat header, an AppCompatTextView title and an AndExoPlayerView. Callers either
 * inflate through the two overloads, which both finish in bind, or call bind on a view they
 * already have. bind looks the children up one by one in a fixed order and builds the object only
 * when all six are found, so every public field is non-null once construction succeeds.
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
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;
import gov.raltalor.utils.exo_video_library.AndExoPlayerView;

public final class LiveCameraDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout exoContentFrame;

  @NonNull
  public final AppCompatToggleButton favLiveVideoCamera;

  @NonNull
  public final AppCompatImageView liveVideoClose;

  @NonNull
  public final LinearLayoutCompat liveVideoHeader;

  @NonNull
  public final AppCompatTextView liveVideoTitle;

  @NonNull
  public final AndExoPlayerView videoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private LiveCameraDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout exoContentFrame, @NonNull AppCompatToggleButton favLiveVideoCamera,
      @NonNull AppCompatImageView liveVideoClose, @NonNull LinearLayoutCompat liveVideoHeader,
      @NonNull AppCompatTextView liveVideoTitle, @NonNull AndExoPlayerView videoView) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.favLiveVideoCamera = favLiveVideoCamera;
    this.liveVideoClose = liveVideoClose;
    this.liveVideoHeader = liveVideoHeader;
    this.liveVideoTitle = liveVideoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until a container adds it.
   */
  @NonNull
  public static LiveCameraDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCameraDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind receives the
    // inflated root itself rather than parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.live_camera_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCameraDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if the content frame is found but favLiveVideoCamera is
      // not, id still holds R.id.favLiveVideoCamera when the block is left, and later ids are
      // never tried.
      id = R.id.exo_content_frame;
      FrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.favLiveVideoCamera;
      AppCompatToggleButton favLiveVideoCamera = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.videoView;
      AndExoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LiveCameraDetailsFragmentBinding((RelativeLayout) rootView, exoContentFrame,
          favLiveVideoCamera, liveVideoClose, liveVideoHeader, liveVideoTitle, videoView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
