package com.telrafen.checkeate.ui.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The two account tabs, in the order they are added: login, then sign-up.
 */
public class UserPagerAdapter extends FragmentPagerAdapter {

    /**
     * The adapter gets no Context from its caller, so the tab titles live here.
     */
    private static final String[] TITLES = {"Ingresar", "Registrarse"};
    private final List<Fragment> mFragments = new ArrayList<>();

    public UserPagerAdapter(FragmentManager fm) {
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
