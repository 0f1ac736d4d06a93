/*
 * Binds the snow FAQ layout, whose CoordinatorLayout root contains an app bar, a header logo and
 * text, a toolbar and a WebView. inflate builds R.layout.activity_snowfaq and passes the root to
 * bind, which checks the five IDs in turn and throws a NullPointerException naming the first one
 * it cannot find. No field aliases the root, so the root is reachable only through getRoot.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gov.raltalor.R;

public final class ActivitySnowfaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout snowFaqAppBarLayout;

  @NonNull
  public final AppCompatImageView snowFaqHeaderLogo;

  @NonNull
  public final TextView snowFaqHeaderText;

  @NonNull
  public final Toolbar snowfaqToolbar;

  /**
   * Typed WebView, so bind fails with a ClassCastException if the view under snowfaq_web_view is
   * not a WebView or a subclass.
   */
  @NonNull
  public final WebView snowfaqWebView;

  private ActivitySnowfaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout snowFaqAppBarLayout, @NonNull AppCompatImageView snowFaqHeaderLogo,
      @NonNull TextView snowFaqHeaderText, @NonNull Toolbar snowfaqToolbar,
      @NonNull WebView snowfaqWebView) {
    this.rootView = rootView;
    this.snowFaqAppBarLayout = snowFaqAppBarLayout;
    this.snowFaqHeaderLogo = snowFaqHeaderLogo;
    this.snowFaqHeaderText = snowFaqHeaderText;
    this.snowfaqToolbar = snowfaqToolbar;
    this.snowfaqWebView = snowfaqWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller has to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ActivitySnowfaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnowfaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own top view; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_snowfaq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnowfaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First miss wins: with both snowfaqToolbar and snowfaq_web_view absent, id still holds
      // snowfaqToolbar when the block is left, so that name is reported.
      id = R.id.snowFaqAppBarLayout;
      AppBarLayout snowFaqAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snowFaqAppBarLayout == null) {
        break missingId;
      }

      id = R.id.snow_faq_header_logo;
      AppCompatImageView snowFaqHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (snowFaqHeaderLogo == null) {
        break missingId;
      }

      id = R.id.snow_faq_header_text;
      TextView snowFaqHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (snowFaqHeaderText == null) {
        break missingId;
      }

      id = R.id.snowfaqToolbar;
      Toolbar snowfaqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (snowfaqToolbar == null) {
        break missingId;
      }

      id = R.id.snowfaq_web_view;
      WebView snowfaqWebView = ViewBindings.findChildViewById(rootView, id);
      if (snowfaqWebView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException only when every ID was found.
      return new ActivitySnowfaqBinding((CoordinatorLayout) rootView, snowFaqAppBarLayout,
          snowFaqHeaderLogo, snowFaqHeaderText, snowfaqToolbar, snowfaqWebView);
    }
    // getResourceName gives the full package:id/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
