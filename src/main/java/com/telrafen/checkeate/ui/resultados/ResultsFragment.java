/*
 * Lists services under section headings, where a heading starts wherever the service type changes,
 * and lets the search box filter them. onCreate loads the full list from the DAO. onCreateView
 * builds a ResultadosAdapter from it and attaches it to the ListView. filterList swaps the
 * adapter's contents for that list or for search hits.
 */
package com.telrafen.checkeate.ui.resultados;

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

public class ResultsFragment extends BaseFragment {

    private ResultadosAdapter adapter;
    private ListView mListView;
    /**
     * Loaded once in onCreate and used both to build the sectioned list and to restore it when the
     * search query is cleared.
     */
    private List<Servicio> servicios;

    public static Fragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_list;
    }

    @Override
    protected void filterList(String query) {
        // A null query restores the stored list. A non-null query, even an empty one, is sent to
        // the DAO search.
        if (query == null) {
            adapter.updateAdapter(servicios);
        } else {
            // filterList uses the adapter created in onCreateView, so it needs the view to have
            // been created first.
            List<Servicio> servicios = getDao().searchServicios(query, true);
            adapter.updateAdapter(servicios);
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        servicios = getDao().retrieveServicios(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // The id is looked up only when the base class returns a view. With no view, the
            // adapter is not built and filterList has no adapter to use.
            mListView = (ListView) view.findViewById(R.id.recycler_list);
            listServicios();
        }
        return view;
    }

    private void listServicios() {
        adapter = new ResultadosAdapter(getContext());

        String heading = null;
        for (Servicio servicio : servicios) {
            // Headings change only between neighbouring items, case-insensitively; types Blood,
            // BLOOD, Urine give two headings, but Blood, Urine, Blood would give three.
            if (heading == null || !heading.equalsIgnoreCase(servicio.getTipo())) {
                heading = servicio.getTipo();
                // An empty or null type adds no heading. A null type also resets heading, so the
                // next item is checked again.
                if (!TextUtils.isEmpty(heading)) {
                    adapter.addSectionHeaderItem(servicio);
                }
            }
            adapter.addItem(servicio);
        }

        mListView.setAdapter(adapter);
    }
}
