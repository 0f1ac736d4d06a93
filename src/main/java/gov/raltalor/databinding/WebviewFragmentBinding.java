/*
 * Binds the webview_fragment layout, which holds a progress bar and a WebView under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind finds the two children by id
 * and throws if either is missing. The root is stored twice: privately for getRoot and as the
 * public field root.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar eventProgressBar;

  @NonNull
  public final WebView eventsWebView;

  /**
   * Same object as rootView; it is taken from the bound view itself, not looked up by id, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  private WebviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar eventProgressBar, @NonNull WebView eventsWebView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.eventProgressBar = eventProgressBar;
    this.eventsWebView = eventsWebView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.eventProgressBar;
      ProgressBar eventProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventProgressBar == null) {
        break missingId;
      }

      id = R.id.events_web_view;
      WebView eventsWebView = ViewBindings.findChildViewById(rootView, id);
      if (eventsWebView == null) {
        break missingId;
      }

      // Both this cast and the one below act on the same view, so root and getRoot() always return
      // one object.
      RelativeLayout root = (RelativeLayout) rootView;

      return new WebviewFragmentBinding((RelativeLayout) rootView, eventProgressBar, eventsWebView,
          root);
    }
    // Only a failed lookup reaches this; id then holds eventProgressBar or events_web_view,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
