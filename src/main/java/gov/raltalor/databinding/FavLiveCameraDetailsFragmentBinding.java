/*
 * Maps the views of a ConstraintLayout screen to typed public fields: a RecyclerView, a player
 * view, a checkable text view, and several image, text and linear-layout views. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up all thirteen children in
 * declaration order and returns a populated instance, or throws naming the first id not found.
 * Every field, favCameraPlayerRoot included, comes from a child lookup, so the root is reached
 * only through getRoot.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;
import gov.raltalor.utils.exo_video_library.AndExoPlayerView;

public final class FavLiveCameraDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView favCameraClose;

  @NonNull
  public final AppCompatImageView favCameraError;

  @NonNull
  public final AppCompatImageView favCameraPlaceholder;

  @NonNull
  public final AppCompatImageView favCameraPlayerClose;

  @NonNull
  public final LinearLayoutCompat favCameraPlayerHeader;

  /**
   * Found by id below the root, so this is a nested ConstraintLayout and never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout favCameraPlayerRoot;

  @NonNull
  public final AppCompatTextView favCameraPlayerTitle;

  @NonNull
  public final RecyclerView favCameraRecyclerView;

  @NonNull
  public final AppCompatTextView favCameraTitle;

  /**
   * Typed as a checkable text view, so its checked state can be read and changed through this
   * field.
   */
  @NonNull
  public final AppCompatCheckedTextView favLiveVideoCameraBtn;

  /**
   * A player view type from the app's own utils package. The layout must declare this class at
   * this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AndExoPlayerView favTrafficCameraView;

  @NonNull
  public final LinearLayoutCompat liveVideoCameraRoot;

  @NonNull
  public final LinearLayoutCompat liveVideoHeader;

  /**
   * Private, so instances come only from bind after all thirteen lookups have returned non-null
   * views.
   */
  private FavLiveCameraDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView favCameraClose, @NonNull AppCompatImageView favCameraError,
      @NonNull AppCompatImageView favCameraPlaceholder,
      @NonNull AppCompatImageView favCameraPlayerClose,
      @NonNull LinearLayoutCompat favCameraPlayerHeader,
      @NonNull ConstraintLayout favCameraPlayerRoot,
      @NonNull AppCompatTextView favCameraPlayerTitle, @NonNull RecyclerView favCameraRecyclerView,
      @NonNull AppCompatTextView favCameraTitle,
      @NonNull AppCompatCheckedTextView favLiveVideoCameraBtn,
      @NonNull AndExoPlayerView favTrafficCameraView,
      @NonNull LinearLayoutCompat liveVideoCameraRoot,
      @NonNull LinearLayoutCompat liveVideoHeader) {
    this.rootView = rootView;
    this.favCameraClose = favCameraClose;
    this.favCameraError = favCameraError;
    this.favCameraPlaceholder = favCameraPlaceholder;
    this.favCameraPlayerClose = favCameraPlayerClose;
    this.favCameraPlayerHeader = favCameraPlayerHeader;
    this.favCameraPlayerRoot = favCameraPlayerRoot;
    this.favCameraPlayerTitle = favCameraPlayerTitle;
    this.favCameraRecyclerView = favCameraRecyclerView;
    this.favCameraTitle = favCameraTitle;
    this.favLiveVideoCameraBtn = favLiveVideoCameraBtn;
    this.favTrafficCameraView = favTrafficCameraView;
    this.liveVideoCameraRoot = liveVideoCameraRoot;
    this.liveVideoHeader = liveVideoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavLiveCameraDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached with no parent, so its layout attributes yield no layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavLiveCameraDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked to, so bind receives the layout root rather than
    // the parent. The parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.fav_live_camera_details_fragment, parent, false);
    // A true flag with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavLiveCameraDetailsFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.favCameraClose;
      AppCompatImageView favCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (favCameraClose == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase while every field name is camelCase, so
      // fav_camera_error is read into favCameraError. Search by id, not by field name, when
      // editing the layout.
      id = R.id.fav_camera_error;
      AppCompatImageView favCameraError = ViewBindings.findChildViewById(rootView, id);
      if (favCameraError == null) {
        break missingId;
      }

      id = R.id.fav_camera_placeholder;
      AppCompatImageView favCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (favCameraPlaceholder == null) {
        break missingId;
      }

      id = R.id.favCameraPlayerClose;
      AppCompatImageView favCameraPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (favCameraPlayerClose == null) {
        break missingId;
      }

      id = R.id.favCameraPlayerHeader;
      LinearLayoutCompat favCameraPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (favCameraPlayerHeader == null) {
        break missingId;
      }

      id = R.id.fav_camera_player_root;
      ConstraintLayout favCameraPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (favCameraPlayerRoot == null) {
        break missingId;
      }

      id = R.id.favCameraPlayerTitle;
      AppCompatTextView favCameraPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (favCameraPlayerTitle == null) {
        break missingId;
      }

      id = R.id.favCameraRecyclerView;
      RecyclerView favCameraRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favCameraRecyclerView == null) {
        break missingId;
      }

      id = R.id.favCameraTitle;
      AppCompatTextView favCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (favCameraTitle == null) {
        break missingId;
      }

      id = R.id.favLiveVideoCameraBtn;
      AppCompatCheckedTextView favLiveVideoCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (favLiveVideoCameraBtn == null) {
        break missingId;
      }

      id = R.id.favTrafficCameraView;
      AndExoPlayerView favTrafficCameraView = ViewBindings.findChildViewById(rootView, id);
      if (favTrafficCameraView == null) {
        break missingId;
      }

      id = R.id.liveVideoCameraRoot;
      LinearLayoutCompat liveVideoCameraRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoCameraRoot == null) {
        break missingId;
      }

      id = R.id.liveVideoHeader;
      LinearLayoutCompat liveVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoHeader == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. Only the root cast is left, and it throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FavLiveCameraDetailsFragmentBinding((ConstraintLayout) rootView, favCameraClose,
          favCameraError, favCameraPlaceholder, favCameraPlayerClose, favCameraPlayerHeader,
          favCameraPlayerRoot, favCameraPlayerTitle, favCameraRecyclerView, favCameraTitle,
          favLiveVideoCameraBtn, favTrafficCameraView, liveVideoCameraRoot, liveVideoHeader);
    }
    // Reached only through a break. A layout lacking liveVideoHeader, the last lookup, gets that
    // resource name here after all twelve earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
