// Stand-in for the Google Maps SDK's Polyline (Google Play services is absent under Robolectric).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A line kept by a GoogleMap; remove() takes it off that map. */
public final class Polyline {
    private final List<Polyline> onMap;
    private final List<LatLng> points;
    private final boolean clickable;
    private final int color;
    private Object tag;

    /** Made by GoogleMap.addPolyline: onMap is the map's polyline list. */
    public Polyline(PolylineOptions options, List<Polyline> onMap) {
        this.onMap = onMap;
        points = Collections.unmodifiableList(new ArrayList<>(options.points));
        clickable = options.clickable;
        color = options.color;
    }

    public List<LatLng> getPoints() { return points; }

    public boolean isClickable() { return clickable; }

    public int getColor() { return color; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void remove() { onMap.remove(this); }
}
