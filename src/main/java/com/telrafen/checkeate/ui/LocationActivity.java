package com.telrafen.checkeate.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Base for screens that pass the user's location on to ExamDetailActivity. mLocation is the last
 * known location once the location permission is granted, and null otherwise.
 */
public abstract class LocationActivity extends BaseActivity {

    public Location mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (checkLocationPermission()) {
            mLocation = getLastKnownLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // BaseActivity takes no action on a location grant, so the location is read here.
        if (requestCode == REQUEST_PERMISSION_LOCATION
                && grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
            mLocation = getLastKnownLocation();
        }
    }

    /**
     * The newer of the GPS and network fixes; null when neither provider has one.
     */
    @SuppressWarnings("MissingPermission")
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (gps == null) {
            return network;
        }
        if (network == null) {
            return gps;
        }
        return gps.getTime() >= network.getTime() ? gps : network;
    }
}
