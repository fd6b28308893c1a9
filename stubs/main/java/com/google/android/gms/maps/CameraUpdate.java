/*
 * Stand-in for Google Play services maps (a renderer and host program that cannot run here): a
 * camera move, the target and zoom that GoogleMap.moveCamera keeps.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng mTarget;
    final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }
}
