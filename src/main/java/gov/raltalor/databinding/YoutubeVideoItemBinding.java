/*
 * Binds the youtube_video_item layout, a CardView holding a title text view and a
 * YouTubePlayerView. inflate builds the view tree and passes it to bind. bind checks that both
 * children exist before creating the instance, and throws with the missing id if not.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import gov.raltalor.R;

public final class YoutubeVideoItemBinding implements ViewBinding {
  /**
   * Card at the top of the item layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private YoutubeVideoItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textViewTitle, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned, while a given parent still sets its
    // layout parameters.
    View root = inflater.inflate(R.layout.youtube_video_item, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoItemBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The title is checked before the player, so if both are absent the error names
      // textViewTitle.
      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // Only reached after both checks pass; a root that is not a CardView throws
      // ClassCastException here.
      return new YoutubeVideoItemBinding((CardView) rootView, textViewTitle, youtubeView);
    }
    // Reached only via break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
