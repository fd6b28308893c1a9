/*
 * Shows the services from the DAO as a sectioned list and lets the base fragment's search swap its
 * contents. The list is read once in onCreate, the adapter is built from it in onCreateView, and
 * filterList later replaces the adapter's data with either that same list or a DAO search result.
 * filterList uses the adapter made in listServicios, so it relies on the view having been created
 * first.
 */
package com.telrafen.checkeate.ui.analisis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.fragments.BaseFragment;

import java.util.List;

public class AnalisisFragment extends BaseFragment {

    private ListView mListView;
    private AnalisisAdapter adapter;
    private List<Servicio> servicios;

    public static Fragment newInstance() {
        return new AnalisisFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before any view exists, so listServicios and the null branch of filterList both
        // use this same list.
        servicios = getDao().retrieveServicios(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout from getLayoutId(); a null view skips the lookup and
        // the listing.
        if (fragmentView != null) {
            mListView = (ListView) fragmentView.findViewById(R.id.recycler_list);
            fragmentView.findViewById(R.id.search_description).setVisibility(View.GONE);
            listServicios();
        }
        return fragmentView;
    }

    private void listServicios() {
        adapter = new AnalisisAdapter(getContext());

        String tipo = null;

        // A section header is added whenever the service type changes
        for (Servicio servicio : servicios) {

            // Headers depend only on neighbours: types A, a, B give one header for A/a and one for
            // B, but A, B, A gives A a second header, so the DAO order decides the grouping. A
            // service with an empty or null type gets no header, and after a null type the next
            // service is compared afresh.
            if (tipo == null || !tipo.equalsIgnoreCase(servicio.getTipo())) {
                tipo = servicio.getTipo();
                if (!TextUtils.isEmpty(tipo)) {
                    adapter.addSectionHeaderItem(servicio);
                }
            }

            adapter.addItem(servicio);
        }

        mListView.setAdapter(adapter);
    }

    @Override
    protected void filterList(String newText) {
        // A null query restores the full list read in onCreate; any other text, even an empty
        // string, goes to the DAO search.
        if (newText == null) {
            adapter.updateAdapter(servicios);
        } else {
            adapter.updateAdapter(getDao().searchServicios(newText, false));
        }
    }

    @Override
    protected int getSearchDescription() {
        return R.string.results_description;
    }

    @Override
    protected int getSearchHint() {
        return R.string.search_hint_results;
    }
}
