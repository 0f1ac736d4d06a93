/*
 * Finds and holds the views of the fragment_events_webview layout: a close image, a progress bar,
 * a header, a WebView and a title text, all inside a RelativeLayout root. inflate builds the
 * layout and hands its root to bind. bind finds every child by id and throws a
 * NullPointerException naming the first one that is missing. The binding only stores references
 * and sets nothing on the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FragmentEventsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView eventClose;

  @NonNull
  public final ProgressBar eventProgressBar;

  @NonNull
  public final LinearLayoutCompat eventsHeader;

  @NonNull
  public final WebView eventsWebView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView webViewTitle;

  private FragmentEventsWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView eventClose, @NonNull ProgressBar eventProgressBar,
      @NonNull LinearLayoutCompat eventsHeader, @NonNull WebView eventsWebView,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView webViewTitle) {
    this.rootView = rootView;
    this.eventClose = eventClose;
    this.eventProgressBar = eventProgressBar;
    this.eventsHeader = eventsHeader;
    this.eventsWebView = eventsWebView;
    this.root = root;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent; bind needs that root, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_events_webview, parent, false);
    // Passing true for attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsWebviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the first missing view's id in "id".
    int id;
    missingId: {
      id = R.id.eventClose;
      AppCompatImageView eventClose = ViewBindings.findChildViewById(rootView, id);
      if (eventClose == null) {
        break missingId;
      }

      id = R.id.eventProgressBar;
      ProgressBar eventProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventProgressBar == null) {
        break missingId;
      }

      id = R.id.eventsHeader;
      LinearLayoutCompat eventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventsHeader == null) {
        break missingId;
      }

      id = R.id.events_web_view;
      WebView eventsWebView = ViewBindings.findChildViewById(rootView, id);
      if (eventsWebView == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view itself; the cast needs the root to
      // be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.webView_title;
      AppCompatTextView webViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }

      return new FragmentEventsWebviewBinding((RelativeLayout) rootView, eventClose, eventProgressBar,
          eventsHeader, eventsWebView, root, webViewTitle);
    }
    // For example, if events_web_view is absent, id still holds R.id.events_web_view and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
