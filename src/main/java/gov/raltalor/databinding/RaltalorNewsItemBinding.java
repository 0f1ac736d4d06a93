/*
 * Binds the raltalor_news_item layout, a ConstraintLayout with a MaterialCardView and two
 * AppCompatTextViews, and exposes them as fields. inflate produces the tree and passes it to bind.
 * bind looks up newsCardView, newsListItem and newsUpdatedDate in that order and stops at the
 * first missing one with a NullPointerException naming its id.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gov.raltalor.R;

public final class RaltalorNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView newsCardView;

  @NonNull
  public final AppCompatTextView newsListItem;

  @NonNull
  public final AppCompatTextView newsUpdatedDate;

  private RaltalorNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView newsCardView, @NonNull AppCompatTextView newsListItem,
      @NonNull AppCompatTextView newsUpdatedDate) {
    this.rootView = rootView;
    this.newsCardView = newsCardView;
    this.newsListItem = newsListItem;
    this.newsUpdatedDate = newsUpdatedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaltalorNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaltalorNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only. The root is attached by addView
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.raltalor_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaltalorNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup sets id before searching, so if newsCardView is found but newsListItem is not,
      // the message names newsListItem and newsUpdatedDate is skipped.
      id = R.id.newsCardView;
      MaterialCardView newsCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsCardView == null) {
        break missingId;
      }

      id = R.id.newsListItem;
      AppCompatTextView newsListItem = ViewBindings.findChildViewById(rootView, id);
      if (newsListItem == null) {
        break missingId;
      }

      id = R.id.newsUpdatedDate;
      AppCompatTextView newsUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (newsUpdatedDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // once all three views are found.
      return new RaltalorNewsItemBinding((ConstraintLayout) rootView, newsCardView, newsListItem,
          newsUpdatedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
