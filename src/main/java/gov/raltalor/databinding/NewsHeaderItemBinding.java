/*
 * Inflates a news header item whose ConstraintLayout root holds one required TextView, and exposes
 * both through final fields. bind is the single place a binding is built; the inflate overloads
 * only produce the root view and hand it over.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class NewsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsHeader;

  private NewsHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newsHeader) {
    this.rootView = rootView;
    this.newsHeader = newsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_header_item, parent, false);
    // Adding after inflation keeps parent's layout params on the root while bind still gets the
    // root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.newsHeader;
      TextView newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      // Reached only when newsHeader was found; with a single required child, any failure reports
      // R.id.newsHeader.
      return new NewsHeaderItemBinding((ConstraintLayout) rootView, newsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
