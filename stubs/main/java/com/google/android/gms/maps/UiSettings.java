/*
 * Stand-in for Google Play services maps (a renderer and host program that cannot run here): keeps
 * the map's UI switches that the app sets.
 */
package com.google.android.gms.maps;

public class UiSettings {

    private boolean mMyLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
