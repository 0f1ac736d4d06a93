// Stand-in for the Google Maps SDK's BitmapDescriptor (Google Play services is absent under Robolectric).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker icon: the bitmap or the drawable resource id it was made from (the other one is null / 0). */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() { return bitmap; }

    public int getResourceId() { return resourceId; }
}
