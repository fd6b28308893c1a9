/*
 * Stand-in for Google Play services maps: the real MapView forwards to a map renderer inside the
 * Google Play services app, a host program that cannot run here. This one is a FrameLayout usable
 * from XML that lists the map's markers as tappable labels, one under the other, and hands its
 * GoogleMap to getMapAsync callbacks on the main thread.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MapView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout mLabels;
    private final GoogleMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        mLabels = new LinearLayout(context);
        mLabels.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mLabels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMap = new GoogleMap(this);
    }

    /** Nothing to restore: the labels are plain views rebuilt by the map's user. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing is drawn in the background, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is drawn in the background, so there is nothing to pause. */
    public void onPause() {
    }

    /** Drops a getMapAsync callback that has not run yet. */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** No tiles are cached, so there is nothing to free. */
    public void onLowMemory() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }

    void addLabel(View label) {
        mLabels.addView(label, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
