/*
 * Holds typed references to the blog_feed_item layout: a MaterialCardView root that contains a
 * title text and an updated-date text. inflate builds the layout and hands its root to bind. bind
 * takes the card from the root by cast and looks up the two texts by id. If either text is absent,
 * it throws a NullPointerException naming that id.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gov.raltalor.R;

public final class BlogFeedItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: the card is the layout root, and findChildViewById searches only
   * below the root, so bind casts the root instead.
   */
  @NonNull
  public final MaterialCardView blogCardView;

  @NonNull
  public final AppCompatTextView blogListItemTitle;

  @NonNull
  public final AppCompatTextView blogUpdatedDate;

  private BlogFeedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView blogCardView, @NonNull AppCompatTextView blogListItemTitle,
      @NonNull AppCompatTextView blogUpdatedDate) {
    this.rootView = rootView;
    this.blogCardView = blogCardView;
    this.blogListItemTitle = blogListItemTitle;
    this.blogUpdatedDate = blogUpdatedDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card parent-based layout parameters but
    // returns the card itself. addView attaches it only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.blog_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogFeedItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The cast runs before any id is assigned. A root that is not a MaterialCardView throws
    // ClassCastException here and never reaches the missing-view throw, which reads id.
    missingId: {
      MaterialCardView blogCardView = (MaterialCardView) rootView;

      // The title is checked before the date, so when both are missing the title's id is the one
      // reported.
      id = R.id.blogListItemTitle;
      AppCompatTextView blogListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogListItemTitle == null) {
        break missingId;
      }

      id = R.id.blogUpdatedDate;
      AppCompatTextView blogUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (blogUpdatedDate == null) {
        break missingId;
      }

      return new BlogFeedItemBinding((MaterialCardView) rootView, blogCardView, blogListItemTitle,
          blogUpdatedDate);
    }
    // Reached only through a break, so id always holds the id of the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
