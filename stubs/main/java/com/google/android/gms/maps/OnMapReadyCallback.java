/*
 * Stand-in for Google Play services maps (a renderer and host program that cannot run here): the
 * callback MapView.getMapAsync calls with its GoogleMap.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
