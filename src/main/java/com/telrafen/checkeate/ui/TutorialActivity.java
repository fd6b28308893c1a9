/*
 * Shows the tutorial texts as swipeable pages. PAGES is the only source of both the page count and
 * each page's text, so adding a string there adds a page. The adapter inflates one page view per
 * position, and the indicator follows the pager it is attached to.
 */
package com.telrafen.checkeate.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.utils.CirclePageIndicator;

/**
 * Tutorial pages in a ViewPager, one text each, with a circle indicator below.
 */
public class TutorialActivity extends AppCompatActivity {

    private static final int[] PAGES = {
            R.string.tutorial_page_1,
            R.string.tutorial_page_2,
            R.string.tutorial_page_3,
            R.string.tutorial_page_4
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        ViewPager pager = (ViewPager) findViewById(R.id.tutorial_pager);
        pager.setAdapter(new TutorialPagerAdapter());
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.tutorial_indicator);
        indicator.setViewPager(pager);
        // With a density of 3.0, for example, the radius below comes to 15 pixels.
        float density = getResources().getDisplayMetrics().density;
        // Radius of 5dp in pixels, as in the riesgos slider.
        indicator.setRadius(5.0f * density);
    }

    private class TutorialPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its own view, so identity decides the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching and then added below, because instantiateItem must add
            // its page to the container itself.
            View page = getLayoutInflater().inflate(R.layout.item_tutorial_page, container, false);
            ((TextView) page.findViewById(R.id.tutorial_text)).setText(PAGES[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view instantiateItem returned, so this removes exactly that page.
            container.removeView((View) object);
        }
    }
}
