// Stand-in for the Google Maps SDK's MapView (Google Play services is absent under Robolectric).
// Only a binding class names it; it is a plain, empty view.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
}
