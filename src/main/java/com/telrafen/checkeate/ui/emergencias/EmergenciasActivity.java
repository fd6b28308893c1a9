/*
 * Shows emergency contacts in two tabs, a map and a list, after checking that Google Play services
 * are available. onCreate inflates the layout, binds views, lets BaseActivity set up the toolbar
 * with this screen's title, runs the Play services check, then fills the ViewPager with the map
 * fragment first and the list fragment second and links the tab strip to it.
 */
package com.telrafen.checkeate.ui.emergencias;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewStub;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.BaseActivity;

public class EmergenciasActivity extends BaseActivity {

    /**
     * Passed to the Play services error dialog as the request code for its resolution.
     */
    private static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;

    @BindView(R.id.tabs)TabLayout mTabLayout;
    @BindView(R.id.viewpager)ViewPager mViewPager;
    @BindView(R.id.stub_emergencias)ViewStub mViewStub;

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_emergencias;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergencias);
        ButterKnife.bind(this);
        setupToolbar();
        checkPlayServices();
        // Position 0 opens on the map tab, given the order in which setupViewPager adds fragments.
        setupViewPager(mViewPager, 0);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    private void setupViewPager(ViewPager viewPager, int position) {
        MapPagerAdapter adapter = new MapPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(EmergenciasMapFragment.newInstance());
        // Tab order follows add order: map at 0, list at 1.
        adapter.addFragment(EmergenciasFragment.newInstance());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    private boolean checkPlayServices() {
        boolean allGood = true;
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            // A recoverable status shows the library's dialog; any other failure shows a toast and
            // finishes the activity.
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                showErrorDialog(status);
            } else {
                Toast.makeText(this, "Dispositivo no soportado", Toast.LENGTH_LONG).show();
                finish();
            }
            allGood = false;
        }
        return allGood;
    }

    private void showErrorDialog(int status) {
        GooglePlayServicesUtil.getErrorDialog(status, this,
                REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
    }


}
