// Stand-in for Play services' OnCompleteListener (Google Play services is absent under Robolectric).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
