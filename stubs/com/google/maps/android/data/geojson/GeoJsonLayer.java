// Stand-in for maps-utils' GeoJsonLayer (its Google Maps SDK is absent under Robolectric).
// The app names it only as the return type of an abstract function that nothing implements.
package com.google.maps.android.data.geojson;

public class GeoJsonLayer {
}
