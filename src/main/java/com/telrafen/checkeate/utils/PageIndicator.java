/*
 * Contract for a view that shows a ViewPager's position: it is bound to a pager, optionally at a
 * start page, and receives the pager's page-change callbacks.
 */
package com.telrafen.checkeate.utils;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    public void setViewPager(ViewPager viewPager);

    public void setViewPager(ViewPager viewPager, int initialPosition);

    public void setCurrentItem(int item);

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    public void notifyDataSetChanged();

}
