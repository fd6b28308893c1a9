/*
 * Stand-in for Google Play services maps: the real GoogleMap drives a renderer inside the Google
 * Play services app, a host program that cannot run here. This one keeps the markers it is given
 * and shows each as a label in its MapView (the title beside the marker's icon); tapping a label
 * calls the OnInfoWindowClickListener with that marker. moveCamera keeps the camera target.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private OnInfoWindowClickListener mInfoWindowClickListener;
    private boolean mMyLocationEnabled;
    private LatLng mCameraTarget;
    private float mCameraZoom;

    GoogleMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        mMarkers.add(marker);
        TextView label = new TextView(mMapView.getContext());
        label.setText(options.getTitle());
        if (options.getIcon() != null)
            label.setCompoundDrawablesWithIntrinsicBounds(options.getIcon().getResourceId(), 0, 0, 0);
        int pad = (int) (8 * mMapView.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setCompoundDrawablePadding(pad);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInfoWindowClickListener != null)
                    mInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        mMapView.addLabel(label);
        return marker;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mInfoWindowClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        mCameraTarget = update.mTarget;
        mCameraZoom = update.mZoom;
    }
}
