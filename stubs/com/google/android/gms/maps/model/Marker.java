// Stand-in for the Google Maps SDK's Marker (Google Play services is absent under Robolectric).
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.function.Consumer;

/** A marker kept by a GoogleMap; remove() takes it off that map. */
public final class Marker {
    private final List<Marker> onMap;
    private final Consumer<Marker> infoWindowShower;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU, anchorV;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addMarker: onMap is the map's marker list, infoWindowShower opens the window there. */
    public Marker(MarkerOptions options, List<Marker> onMap, Consumer<Marker> infoWindowShower) {
        this.onMap = onMap;
        this.infoWindowShower = infoWindowShower;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        visible = options.visible;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    /** Opens this marker's info window on its map (none once removed). */
    public void showInfoWindow() {
        if (!onMap.contains(this)) return;
        infoWindowShower.accept(this);
    }

    public void remove() {
        onMap.remove(this);
    }
}
