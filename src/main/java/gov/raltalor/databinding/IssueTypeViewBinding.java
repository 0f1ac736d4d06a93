/*
 * Binds a layout whose root is itself a single TextView. There is no child to look up, so bind
 * only rejects a null root and casts it, and the root serves both as the root and as issueTypeTv.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.raltalor.R;

public final class IssueTypeViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView issueTypeTv;

  private IssueTypeViewBinding(@NonNull TextView rootView, @NonNull TextView issueTypeTv) {
    this.rootView = rootView;
    this.issueTypeTv = issueTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueTypeViewBinding bind(@NonNull View rootView) {
    // The explicit check matters here: with no child lookups, nothing else would fail on a null
    // root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, not a child; a root of any other class throws ClassCastException.
    TextView issueTypeTv = (TextView) rootView;

    return new IssueTypeViewBinding((TextView) rootView, issueTypeTv);
  }
}
