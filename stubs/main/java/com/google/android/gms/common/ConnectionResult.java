/*
 * Stand-in for Google Play services maps and availability (the real services are a renderer and
 * host program that cannot run here): the status code of an availability check.
 */
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
