// Stand-in for Play services' OnSuccessListener (Google Play services is absent under Robolectric).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
