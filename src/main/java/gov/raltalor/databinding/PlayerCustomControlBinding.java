/*
 * Inflates the custom player control layout and binds its FrameLayout root to four required
 * children: a fullscreen image, pause and play ImageButtons and an ExoPlayer DefaultTimeBar.
 * Inflation and binding are split: inflate builds the view tree, optionally adds it to a parent,
 * then passes the root to bind. bind checks each id in a fixed order and either returns a complete
 * binding or throws a NullPointerException carrying the resource name of the first absent child.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import gov.raltalor.R;

public final class PlayerCustomControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView exoFullscreen;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private PlayerCustomControlBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView exoFullscreen, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_custom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for which error is reported: with exoFullscreen present and both
      // exo_pause and exo_play absent, the message names exo_pause because the block is left
      // there.
      id = R.id.exoFullscreen;
      AppCompatImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Each argument here was checked non-null above; the cast assumes the layout's root is a
      // FrameLayout.
      return new PlayerCustomControlBinding((FrameLayout) rootView, exoFullscreen, exoPause,
          exoPlay, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
