/*
 * Supplies a ViewPager with one ImageView per drawable in images, inflated from item_slide_image.
 * Each page is its own key: instantiateItem adds and returns the view, destroyItem removes it, and
 * isViewFromObject compares by identity.
 */
package com.telrafen.checkeate.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telrafen.checkeate.R;

/**
 * Pages of the riesgos slider, one image each.
 */
public class ImageSlideAdapter extends PagerAdapter {

    private final int[] images = {
            R.drawable.slide_riesgos_1,
            R.drawable.slide_riesgos_2,
            R.drawable.slide_riesgos_3
    };
    private Fragment mFragment;

    public ImageSlideAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the array, so adding a drawable there adds a slide.
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Uses the fragment's context, so pages can be built only while the fragment is attached.
        ImageView imageView = (ImageView) LayoutInflater.from(mFragment.getContext())
                .inflate(R.layout.item_slide_image, container, false);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
