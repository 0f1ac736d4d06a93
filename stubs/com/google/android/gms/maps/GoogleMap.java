// Stand-in for the Google Maps SDK's GoogleMap (Google Play services is absent under Robolectric).
// It keeps markers, polylines, the camera and the listeners, and draws nothing. Callbacks come on the
// main looper, as the SDK's do. A run acts as the user through clickMarker and clickPolyline, and
// reads the map through getMarkers, getPolylines and getCameraPosition. A tap (down, up) on the map's
// view reaches the app as it does on a device: the map-click listener gets the tapped point.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private static final float MAX_ZOOM = 21f;

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f);
    private float minZoom = 0f;
    private boolean loaded;
    private boolean myLocationEnabled;
    private Object animation;
    private CancelableCallback animationCallback;
    private View infoWindowView;

    private OnMapLoadedCallback mapLoadedCallback;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    /** Made by SupportMapFragment for its view; the view's size is the map's size, and a tap on it is a tap on the map. */
    GoogleMap(View view) {
        this.view = view;
        GestureDetector taps = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                OnMapClickListener listener = mapClickListener;
                LatLng point = at(event.getX() / density(), event.getY() / density());
                if (listener != null) post(() -> listener.onMapClick(point));
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> taps.onTouchEvent(event));
    }

    /** Called by SupportMapFragment once the map is shown: fires (once) the map-loaded callback. */
    void onLoaded() {
        loaded = true;
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    // ---- members the app calls ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, this::showInfoWindow);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
        polylines.clear();
        infoWindowView = null;
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, 0, null); }

    /** Moves the camera now; callback.onFinish and camera idle follow on the main looper unless a later move cancels them. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (animation != null && animationCallback != null) animationCallback.onCancel();
        camera = moved(update);
        Object token = new Object();
        animation = token;
        animationCallback = callback;
        post(() -> {
            if (animation != token) return;
            animation = null;
            animationCallback = null;
            if (callback != null) callback.onFinish();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void setMinZoomPreference(float minZoom) {
        this.minZoom = minZoom;
        if (camera.zoom < minZoom) camera = new CameraPosition(camera.target, minZoom);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public Projection getProjection() {
        return new Projection(new VisibleRegion(new LatLngBounds(at(0, heightDp()), at(widthDp(), 0))));
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Turning the my-location layer on needs a location permission, as on a device. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    /** Fires once when the map has loaded; at once (on the main looper) if it already has. Null removes it. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) post(this::onLoaded);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) { polylineClickListener = listener; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    // ---- for a run or test: what the map holds, and the user's taps ----

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    public CameraPosition getCameraPosition() { return camera; }

    /** The view the info window adapter gave for the open info window (null without adapter or window). */
    public View getInfoWindowView() { return infoWindowView; }

    /** A tap on a marker: the click listener, and unless it returns true, the info window opens and the camera centres on the marker. */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** A tap on a polyline; only clickable ones report it. */
    public void clickPolyline(Polyline polyline) {
        if (polyline.isClickable() && polylineClickListener != null) polylineClickListener.onPolylineClick(polyline);
    }

    // ---- inside ----

    private void showInfoWindow(Marker marker) {
        infoWindowView = null;
        if (infoWindowAdapter != null) {
            infoWindowView = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindowView == null) infoWindowView = infoWindowAdapter.getInfoContents(marker);
        }
    }

    private CameraPosition moved(CameraUpdate update) {
        LatLng target = update.target;
        float zoom = update.zoom != null ? update.zoom : camera.zoom;
        if (update.bounds != null) {
            LatLng sw = update.bounds.southwest, ne = update.bounds.northeast;
            target = new LatLng(lat((y(sw.latitude) + y(ne.latitude)) / 2), (sw.longitude + ne.longitude) / 2);
            double pad = 2 * update.padding / density();
            double spanX = x(ne.longitude) - x(sw.longitude), spanY = y(sw.latitude) - y(ne.latitude);
            double fit = Math.min((widthDp() - pad) / (256 * spanX), (heightDp() - pad) / (256 * spanY));
            if (fit > 0) zoom = (float) Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2));
        }
        return new CameraPosition(target, Math.max(minZoom, Math.min(MAX_ZOOM, zoom)));
    }

    /** The point of the map at (xDp, yDp) from the view's top left. */
    private LatLng at(double xDp, double yDp) {
        double world = 256 * Math.pow(2, camera.zoom);
        return new LatLng(lat(y(camera.target.latitude) + (yDp - heightDp() / 2) / world),
                lng(x(camera.target.longitude) + (xDp - widthDp() / 2) / world));
    }

    // Web Mercator: x and y run 0..1 across the world.
    private static double x(double lng) { return (lng + 180) / 360; }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double lng(double x) { return x * 360 - 180; }

    private static double lat(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))); }

    private float density() { return view.getResources().getDisplayMetrics().density; }

    private double widthDp() { return view.getWidth() / density(); }

    private double heightDp() { return view.getHeight() / density(); }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(view.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
}
