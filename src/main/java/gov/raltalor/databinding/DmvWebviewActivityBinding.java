/*
 * Binds the close icon, header and WebView of the dmv_webview_activity layout to typed fields. The
 * inflate overloads inflate the layout, optionally add the root to a parent, and pass the root to
 * bind. bind finds the three views below the root and throws NullPointerException naming the first
 * one missing. Only bind calls the private constructor, so each instance holds all three views.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class DmvWebviewActivityBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView dmvLiveVideoClose;

    @NonNull
    public final LinearLayoutCompat dmvLiveVideoHeader;

    @NonNull
    public final WebView dmvLivevideoWebView;

    private DmvWebviewActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView dmvLiveVideoClose, @NonNull LinearLayoutCompat dmvLiveVideoHeader,
            @NonNull WebView dmvLivevideoWebView) {
        this.rootView = rootView;
        this.dmvLiveVideoClose = dmvLiveVideoClose;
        this.dmvLiveVideoHeader = dmvLiveVideoHeader;
        this.dmvLivevideoWebView = dmvLivevideoWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DmvWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DmvWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root, which bind needs, while
        // parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.dmv_webview_activity, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DmvWebviewActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The order here decides which id gets reported: with both the header and the WebView
        // missing, the header's id is named.
        missingId: {
            id = R.id.dmvLiveVideoClose;
            AppCompatImageView dmvLiveVideoClose = ViewBindings.findChildViewById(rootView, id);
            if (dmvLiveVideoClose == null) {
                break missingId;
            }

            id = R.id.dmvLiveVideoHeader;
            LinearLayoutCompat dmvLiveVideoHeader = ViewBindings.findChildViewById(rootView, id);
            if (dmvLiveVideoHeader == null) {
                break missingId;
            }

            id = R.id.dmv_livevideo_web_view;
            // The WebView is only located here; this class applies no settings to it and loads
            // nothing.
            WebView dmvLivevideoWebView = ViewBindings.findChildViewById(rootView, id);
            if (dmvLivevideoWebView == null) {
                break missingId;
            }

            // The cast comes last, so a missing view is reported before a wrong root type would
            // raise ClassCastException.
            return new DmvWebviewActivityBinding((RelativeLayout) rootView, dmvLiveVideoClose, dmvLiveVideoHeader,
                    dmvLivevideoWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
