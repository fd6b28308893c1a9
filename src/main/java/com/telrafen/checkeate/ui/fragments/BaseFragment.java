/*
 * Base for the app's screens: onCreateView inflates the layout a subclass names and, unless
 * hasSearchView is overridden to false, wires up a SearchView. Each text change or submit in that
 * SearchView goes through onQueryText and then to the subclass's filterList. mContext is captured
 * in onAttach, before any view is built, so subclasses can use it while creating views. getDao
 * reaches the DAO held by whichever known host activity contains the fragment. fragmentByMenuItem
 * maps tab ids to fresh fragment instances.
 */
package com.telrafen.checkeate.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.analisis.AnalisisActivity;
import com.telrafen.checkeate.ui.analisis.AnalisisFragment;
import com.telrafen.checkeate.ui.checkeate.HomeFragment;
import com.telrafen.checkeate.ui.checkeate.RecomendadosActivity;
import com.telrafen.checkeate.ui.molestias.MolestiasFragment;
import com.telrafen.checkeate.ui.riesgos.RiesgosFragment;

import java.util.Locale;

public abstract class BaseFragment extends Fragment {
	
	protected Context mContext;
	/**
	 * Inner text field of the SearchView, kept so its font size can be set; it stays null until
	 * setupSearchView runs.
	 */
	protected EditText searchPlate;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		
		// attachToRoot is false, so the container only supplies layout params and the fragment
		// manager attaches the view itself.
		View view = inflater.inflate(getLayoutId(), container, false);
		
		if (hasSearchView()) {
			setupSearchView(view);
		}
		return view;
	}
	
	/**
	 * Needs search_description and custom_search in the inflated layout. getSearchDescription and
	 * getSearchHint are read only here, so fragments without a search view may return 0 from them.
	 */
	private void setupSearchView(View view) {
		
		((TextView) view.findViewById(R.id.search_description))
				.setText(getSearchDescription());
		
		SearchView searchView = (SearchView)view.findViewById(R.id.custom_search);
		searchView.setQueryHint(getString(getSearchHint()));
		
		// Looks up the SearchView's own text field by its platform resource name, so its text size
		// can be forced to 15sp.
		int searchPlateId = searchView.getContext().getResources()
				.getIdentifier("android:id/search_src_text", null, null);
		searchPlate = (EditText) searchView.findViewById(searchPlateId);
		searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		
		searchView.setOnQueryTextListener(getQueryListener());
	}
	
	@NonNull
	protected final SearchView.OnQueryTextListener getQueryListener() {
		return new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				onQueryText(newText);
				// Returning false from both callbacks leaves the SearchView's default handling in
				// place after the list is filtered.
				return false;
			}
			
			@Override
			public boolean onQueryTextSubmit(String query) {
				onQueryText(query);
				return false;
			}
		};
	}
	
	protected void onQueryText(String query) {
		String currentQuery;
		
		// Blank input such as "   " becomes null, which tells filterList to show everything. Other
		// input is lower-cased but not trimmed, so " Dolor" arrives as " dolor".
		if (TextUtils.isEmpty(query.trim())) {
			currentQuery = null;
		}
		else {
			currentQuery = query.toLowerCase(Locale.getDefault());
		}
		
		filterList(currentQuery);
		
	}
	
	public static Fragment fragmentByMenuItem(@IdRes int selectedItem) {
		
		Fragment fragment;
		
		switch (selectedItem) {
			case R.id.tab_checkeate:
				fragment = HomeFragment.newInstance();
				break;
			
			case R.id.tab_analisis:
				fragment = AnalisisFragment.newInstance();
				break;
			
			case R.id.tab_riesgos:
				fragment = RiesgosFragment.newInstance();
				break;
			
			case R.id.tab_molestias:
				fragment = MolestiasFragment.newInstance();
				break;
			
			// Any id not listed falls back to the home tab.
			default:
				fragment = HomeFragment.newInstance();
				break;
		}
		
		return fragment;
	}
	
	@Nullable
	protected BaseDAO getDao() {
		BaseDAO mDao = null;
		
		// Only these three host activities expose a DAO. Any other host, or no host while
		// detached, yields null.
		if (getActivity() instanceof MainActivity) {
			mDao = ((MainActivity) getActivity()).mDao;
		} else if (getActivity() instanceof RecomendadosActivity) {
			mDao = ((RecomendadosActivity) getActivity()).mDao;
		} else if (getActivity() instanceof AnalisisActivity) {
			mDao = ((AnalisisActivity) getActivity()).mDao;
		}
		
		return mDao;
	}
	
	protected void startActivityByClass(Class<?> clazz) {
		Intent intent = new Intent(getActivity(), clazz);
		startActivity(intent);
	}
	
	protected abstract int getLayoutId();
	
	protected abstract void filterList(String currentQuery);
	
	protected boolean hasSearchView() {
		return true;
	}
	
	protected abstract int getSearchDescription();
	
	protected abstract int getSearchHint();
	
}
