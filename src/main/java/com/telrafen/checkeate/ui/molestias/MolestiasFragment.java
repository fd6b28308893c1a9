/*
 * Searchable list of molestias: onCreate loads the full list once from the DAO, and onCreateView
 * shows it in a RecyclerView through MolestiaAdapter. Each query from the inherited search bar
 * either restores that list or swaps in a DAO search result. The base class sets up the search bar
 * because hasSearchView keeps its default.
 */
package com.telrafen.checkeate.ui.molestias;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Molestia;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.ui.fragments.BaseFragment;

import java.util.List;

public class MolestiasFragment extends BaseFragment {
	
	private List<Molestia> molestias;
	private MolestiaAdapter adapter;
	
	public static Fragment newInstance() {
		return new MolestiasFragment();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_base_list;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Loaded once here and kept as the unfiltered list that a cleared query restores.
		molestias = getDao().getMolestias();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		if (view != null) {
			RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_list);
			
			// mContext is already set, because onAttach runs before onCreateView.
			BaseActivity.setupRecycler(mContext, list);
			
			adapter = new MolestiaAdapter(getActivity(), molestias);
			list.setAdapter(adapter);
		}
		
		return view;
	}
	
	@Override
	protected void filterList(String currentQuery) {
		// A null query, which BaseFragment sends for blank input, restores the list loaded in
		// onCreate without querying the DAO again.
		if (currentQuery == null) {
			adapter.updateAdapter(molestias);
		} else {
			List<Molestia> values = getDao().searchMolestias(currentQuery);
			adapter.updateAdapter(values);
		}
	}
	
	@Override
	protected int getSearchDescription() {
		return R.string.molestias_description;
	}
	
	@Override
	protected int getSearchHint() {
		return R.string.search_hint_molestias;
	}
}
