/*
 * Binds the splash layout: a FrameLayout root plus five required views, which are an ImageView, a
 * LinearLayout and three TextViews. inflate builds the tree and passes it to bind, which resolves
 * each view by id before calling the private constructor, so every public field is non-null once a
 * binding exists.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView splashAppVersion;

  @NonNull
  public final LinearLayout splashCaptionLayout;

  @NonNull
  public final TextView splashCaptionText;

  @NonNull
  public final TextView splashCaptionTitle;

  @NonNull
  public final ImageView splashImage;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull TextView splashAppVersion,
      @NonNull LinearLayout splashCaptionLayout, @NonNull TextView splashCaptionText,
      @NonNull TextView splashCaptionTitle, @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.splashAppVersion = splashAppVersion;
    this.splashCaptionLayout = splashCaptionLayout;
    this.splashCaptionText = splashCaptionText;
    this.splashCaptionTitle = splashCaptionTitle;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only provides layout params; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the block is left with id naming that view, and later lookups are not
    // tried, so with both splash_caption_text and splash_image absent only splash_caption_text is
    // reported.
    missingId: {
      id = R.id.splash_app_version;
      TextView splashAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashAppVersion == null) {
        break missingId;
      }

      id = R.id.splash_caption_layout;
      LinearLayout splashCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashCaptionLayout == null) {
        break missingId;
      }

      id = R.id.splash_caption_text;
      TextView splashCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (splashCaptionText == null) {
        break missingId;
      }

      id = R.id.splash_caption_title;
      TextView splashCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashCaptionTitle == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new SplashBinding((FrameLayout) rootView, splashAppVersion, splashCaptionLayout,
          splashCaptionText, splashCaptionTitle, splashImage);
    }
    // The message carries the resource name of the missing view, such as one ending in
    // ":id/splash_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
