/*
 * Stand-in for Google Play services maps (a renderer and host program that cannot run here): a
 * marker icon, kept as the drawable resource it came from.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
