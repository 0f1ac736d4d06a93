// Stand-in for Oops-No-Internet v1 (com.github.ImaginativeShohag:Oops-No-Internet), not served by a
// reachable registry. Once built, the dialog watches the connection through ConnectivityManager:
// it reports the state to the ConnectionCallback first on the main looper after build() returns,
// then on every change, shows an AlertDialog with the Builder's texts while there is none (the
// airplane-mode texts when that is on), and hides it when a connection comes. destroy() stops the
// watch. The Builder is Java so that both setter calls and Kotlin property syntax work on it.
package org.imaginativeworld.oopsnointernet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Shows a plain system AlertDialog built only from the Builder's texts, with no layout, image or
 * animation of its own, unlike the Oops-No-Internet library, whose dialog uses its own styled
 * layout.
 */
public class NoInternetDialog {
    private final Builder b;
    private final ConnectivityManager connectivityManager;
    private Boolean lastState;
    private AlertDialog dialog;
    private boolean destroyed;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            report(true);
        }

        @Override
        public void onLost(Network network) {
            report(isConnected());
        }
    };

    private NoInternetDialog(Builder builder) {
        b = builder;
        connectivityManager = (ConnectivityManager) b.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        new Handler(Looper.getMainLooper()).post(() -> report(isConnected()));
    }

    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Reports a state only when it differs from the last one reported. */
    private synchronized void report(final boolean connected) {
        if (destroyed || (lastState != null && lastState == connected)) return;
        lastState = connected;
        if (b.connectionCallback != null) b.connectionCallback.hasActiveConnection(connected);
        b.activity.runOnUiThread(() -> {
            if (connected) dismiss();
            else show();
        });
    }

    private void show() {
        if (destroyed || b.activity.isFinishing() || (dialog != null && dialog.isShowing())) return;
        boolean airplaneMode = Settings.Global.getInt(b.activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(b.activity).setCancelable(b.cancelable);
        if (airplaneMode) {
            builder.setTitle(b.onAirplaneModeTitle)
                    .setMessage(join(b.onAirplaneModeMessage, b.showAirplaneModeOffButtons ? b.pleaseTurnOffText : null));
            if (b.showAirplaneModeOffButtons) builder.setPositiveButton(b.airplaneModeOffButtonText, null);
        } else {
            builder.setTitle(b.noInternetConnectionTitle)
                    .setMessage(join(b.noInternetConnectionMessage, b.showInternetOnButtons ? b.pleaseTurnOnText : null));
            if (b.showInternetOnButtons) {
                builder.setPositiveButton(b.wifiOnButtonText, null);
                builder.setNegativeButton(b.mobileDataOnButtonText, null);
            }
        }
        dialog = builder.show();
        // The buttons open the settings and leave the dialog up until a connection comes.
        if (airplaneMode && b.showAirplaneModeOffButtons) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> open(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
        } else if (!airplaneMode && b.showInternetOnButtons) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> open(Settings.ACTION_WIFI_SETTINGS));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> open(Settings.ACTION_DATA_ROAMING_SETTINGS));
        }
    }

    private static String join(String message, String extra) {
        if (extra == null) return message;
        return message == null ? extra : message + "\n\n" + extra;
    }

    private void open(String settingsAction) {
        b.activity.startActivity(new Intent(settingsAction));
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public synchronized void destroy() {
        if (destroyed) return;
        destroyed = true;
        connectivityManager.unregisterNetworkCallback(networkCallback);
        dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private ConnectionCallback connectionCallback;
        private boolean cancelable;
        private String noInternetConnectionTitle;
        private String noInternetConnectionMessage;
        private boolean showInternetOnButtons;
        private String pleaseTurnOnText;
        private String wifiOnButtonText;
        private String mobileDataOnButtonText;
        private String onAirplaneModeTitle;
        private String onAirplaneModeMessage;
        private String pleaseTurnOffText;
        private String airplaneModeOffButtonText;
        private boolean showAirplaneModeOffButtons;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(this);
        }

        public ConnectionCallback getConnectionCallback() { return connectionCallback; }
        public void setConnectionCallback(ConnectionCallback v) { connectionCallback = v; }
        public boolean getCancelable() { return cancelable; }
        public void setCancelable(boolean v) { cancelable = v; }
        public String getNoInternetConnectionTitle() { return noInternetConnectionTitle; }
        public void setNoInternetConnectionTitle(String v) { noInternetConnectionTitle = v; }
        public String getNoInternetConnectionMessage() { return noInternetConnectionMessage; }
        public void setNoInternetConnectionMessage(String v) { noInternetConnectionMessage = v; }
        public boolean getShowInternetOnButtons() { return showInternetOnButtons; }
        public void setShowInternetOnButtons(boolean v) { showInternetOnButtons = v; }
        public String getPleaseTurnOnText() { return pleaseTurnOnText; }
        public void setPleaseTurnOnText(String v) { pleaseTurnOnText = v; }
        public String getWifiOnButtonText() { return wifiOnButtonText; }
        public void setWifiOnButtonText(String v) { wifiOnButtonText = v; }
        public String getMobileDataOnButtonText() { return mobileDataOnButtonText; }
        public void setMobileDataOnButtonText(String v) { mobileDataOnButtonText = v; }
        public String getOnAirplaneModeTitle() { return onAirplaneModeTitle; }
        public void setOnAirplaneModeTitle(String v) { onAirplaneModeTitle = v; }
        public String getOnAirplaneModeMessage() { return onAirplaneModeMessage; }
        public void setOnAirplaneModeMessage(String v) { onAirplaneModeMessage = v; }
        public String getPleaseTurnOffText() { return pleaseTurnOffText; }
        public void setPleaseTurnOffText(String v) { pleaseTurnOffText = v; }
        public String getAirplaneModeOffButtonText() { return airplaneModeOffButtonText; }
        public void setAirplaneModeOffButtonText(String v) { airplaneModeOffButtonText = v; }
        public boolean getShowAirplaneModeOffButtons() { return showAirplaneModeOffButtons; }
        public void setShowAirplaneModeOffButtons(boolean v) { showAirplaneModeOffButtons = v; }
    }
}
