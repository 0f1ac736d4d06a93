// Stand-in for Play services' CancellationToken (Google Play services is absent under Robolectric).
package com.google.android.gms.tasks;

public final class CancellationToken {
    CancellationToken() {}
}
