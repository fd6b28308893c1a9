/*
 * Stand-in for Google Play services maps (a renderer and host program that cannot run here): a
 * marker GoogleMap.addMarker placed, with the title it was given.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final String mTitle;

    public Marker(MarkerOptions options) {
        mTitle = options.getTitle();
    }

    public String getTitle() {
        return mTitle;
    }
}
