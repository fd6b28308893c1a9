/*
 * Risk tab fragment. After the base class inflates fragment_riesgos, it sets up an image slider
 * with a page indicator and a category list. The list's adapter calls back into the show methods
 * here, and each of them starts one category activity. Search is turned off for this screen.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.ui.adapters.ImageSlideAdapter;
import com.telrafen.checkeate.ui.fragments.BaseFragment;
import com.telrafen.checkeate.utils.CirclePageIndicator;

public class RiesgosFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new RiesgosFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_riesgos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The slider and list are set up only when the base class returned a view; null is passed
        // on unchanged.
        if (view != null) {
            ButterKnife.bind(this, view);
            initSlider(view);
            RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_riesgos);
            BaseActivity.setupRecycler(mContext, list);
            RiesgosCategoryAdapter adapter = new RiesgosCategoryAdapter(this);
            list.setAdapter(adapter);
        }
        return view;
    }

    private void initSlider(View view) {
        ViewPager mPager = (ViewPager) view.findViewById(R.id.pager);
        mPager.setAdapter(new ImageSlideAdapter(this));
        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        float density = getResources().getDisplayMetrics().density;
        // setRadius takes pixels, so 5dp is scaled by density. At density 3.0 that is 15px.
        indicator.setRadius(5.0f * density);
    }

    /**
     * The search hint and description are zero because this screen has no search view.
     */
    @Override
    protected int getSearchHint() {
        return 0;
    }

    @Override
    protected int getSearchDescription() {
        return 0;
    }

    @Override
    protected boolean hasSearchView() {
        return false;
    }

    @Override
    protected void filterList(String currentQuery) {
    }

    /**
     * Called by RiesgosCategoryAdapter when the matching category row is tapped.
     * startActivityByClass comes from the base fragment.
     */
    public void showMaternidad() {
        startActivityByClass(MaternidadActivity.class);
    }

    public void showPediatria() {
        startActivityByClass(PediatriaActivity.class);
    }

    public void showMasculino() {
        startActivityByClass(MasculinoActivity.class);
    }

    public void showFemenino() {
        startActivityByClass(FemeninoActivity.class);
    }

    public void showAdultoMayor() {
        startActivityByClass(AdultoMayorActivity.class);
    }
}
