// Stand-in for the Places SDK's LocationBias (Google Play services is absent under Robolectric).
package com.google.android.libraries.places.api.model;

/** An area whose places come first among the predictions. */
public interface LocationBias {
}
