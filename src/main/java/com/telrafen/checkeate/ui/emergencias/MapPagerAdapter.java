package com.telrafen.checkeate.ui.emergencias;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The two emergency tabs, in the order they are added: the map, then the list.
 */
public class MapPagerAdapter extends FragmentPagerAdapter {

    /**
     * The adapter gets no Context from its caller, so the tab titles live here.
     */
    private static final String[] TITLES = {"Mapa", "Lista"};
    private final List<Fragment> mFragments = new ArrayList<>();

    public MapPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
