// Stand-in for Play services' OnFailureListener (Google Play services is absent under Robolectric).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
