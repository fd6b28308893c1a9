/*
 * Lists the services whose ids are passed in the arguments, looking each id up through getDao and
 * adding a section header whenever the service type changes. The ids are read in onCreate, the
 * list view is found in onCreateView, and the lookups and adapter fill happen in
 * onActivityCreated, after the view exists. A search runs through getDao().searchServicios and
 * keeps only results whose id is in the recommended set.
 */
package com.telrafen.checkeate.ui.checkeate;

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
import com.telrafen.checkeate.ui.analisis.AnalisisAdapter;
import com.telrafen.checkeate.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecomendadosFragment extends BaseFragment {
  public static final String ARG_SERVICE_IDS = "service.ids";
  private ListView mListView;
  private AnalisisAdapter adapter;
  private String[] serviceIds;
  private List<Servicio> servicios = new ArrayList<>();

  public static Fragment newInstance(String[] serviceIds) {
    RecomendadosFragment fragment = new RecomendadosFragment();
    Bundle args = new Bundle();
    args.putStringArray(ARG_SERVICE_IDS, serviceIds);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_exam_list;
  }

  @Override protected int getSearchHint() {
    return R.string.search_hint_results;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on the arguments set by newInstance.
    serviceIds = getArguments().getStringArray(ARG_SERVICE_IDS);
  }

  @Override protected int getSearchDescription() {
    return R.string.results_description;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = super.onCreateView(inflater, container, savedInstanceState);
    if (root != null) {
      mListView = (ListView) root.findViewById(R.id.recycler_list);
      root.findViewById(R.id.search_description).setVisibility(View.GONE);
    }
    return root;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Ids with no stored service are skipped, so the list can be shorter than serviceIds.
    for(String codigo: serviceIds) {
      Servicio servicio=getDao().fetchServicioById(codigo);
      if(servicio!=null) {
        servicios.add(servicio);
      }
    }
    listServicios();
  }

  private void listServicios() {
    adapter = new AnalisisAdapter(getContext());
    String currentType = null;
    for (Servicio item : servicios) {
      // A header is added at each change of tipo between consecutive items, compared ignoring
      // case, so services are grouped only as far as they already come ordered by type; e.g. types
      // A, A, B, A give headers A, B, A. An empty type gets no header.
      if (currentType == null || !currentType.equalsIgnoreCase(item.getTipo())) {
        currentType = item.getTipo();
        if (!TextUtils.isEmpty(currentType)) {
          adapter.addSectionHeaderItem(item);
        }
      }
      adapter.addItem(item);
    }

    mListView.setAdapter(adapter);
  }

  @Override protected void filterList(String currentQuery) {
    // A null query restores the full recommended list.
    if (currentQuery == null) {
      adapter.updateAdapter(servicios);
    } else {
      // Only the recommended servicios are searched.
      List<Servicio> filteredList = new ArrayList<>();
      for (Servicio servicio : getDao().searchServicios(currentQuery, false)) {
        // Membership is a linear scan of serviceIds for each search result.
        if (Arrays.asList(serviceIds).contains(servicio.get_id())) filteredList.add(servicio);
      }
      adapter.updateAdapter(filteredList);
    }
  }
}
