/*
 * Hosts the service list screen. It sets the layout, binds views, sets up the toolbar and swaps
 * the up indicator for a home icon. It then places a new AnalisisFragment into the container
 * through a replace transaction with an open transition.
 */
package com.telrafen.checkeate.ui.analisis;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.LocationActivity;

public class AnalisisActivity extends LocationActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getToolbarTitle() {
        return R.string.exam_solicitar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomendados);
        ButterKnife.bind(this);
        setupToolbar();

        // getSupportActionBar returns null when no action bar is installed, so the icon change is
        // skipped instead of failing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home);
        }

        Fragment fragment = AnalisisFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.container, fragment)
                .commit();
    }

}
