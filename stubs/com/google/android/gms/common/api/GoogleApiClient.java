// Stand-in for Play services' GoogleApiClient (Google Play services is absent under Robolectric).
// The app only declares a field of this type and never builds one.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
