/*
 * Profile screen with no search bar, whose recomendados button picks a recommendations screen from
 * the stored user. Views are bound after the base class inflates fragment_user. A click with no
 * saved user opens UserActivity with a flag instead.
 */
package com.telrafen.checkeate.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.User;
import com.telrafen.checkeate.ui.UserActivity;
import com.telrafen.checkeate.ui.riesgos.AdultoMayorActivity;
import com.telrafen.checkeate.ui.riesgos.FemeninoActivity;
import com.telrafen.checkeate.ui.riesgos.MasculinoActivity;
import com.telrafen.checkeate.utils.AppUtils;

public class UserFragment extends BaseFragment {
	
	@BindView(R.id.edit_user) TextView editUser;
	@BindView(R.id.edit_user_divider) View editUserDivider;
	@BindView(R.id.citas_creadas) TextView citasCreadas;
	@BindView(R.id.citas_number) TextView citasNumber;
	@BindView(R.id.citas_divider) View citasDivider;
	@BindView(R.id.mapa) TextView mapa;
	@BindView(R.id.mapa_divider) View mapaDivider;
	@BindView(R.id.phone) TextView phone;
	@BindView(R.id.phone_divider) View phoneDivider;
	
	public static Fragment newInstance() {
		return new UserFragment();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding has to follow inflation by super, so the annotated fields find their views in
		// this layout.
		ButterKnife.bind(this, view);
		return view;
	}
	
	public void openEditUserWithFlag() {
		Intent intent = new Intent(getActivity(), UserActivity.class);
		// Launches UserActivity with the boolean extra openRecomendados set to true, for that
		// activity to read.
		intent.putExtra("openRecomendados", true);
		startActivity(intent);
	}
	
	@OnClick(R.id.recomendados)
	public void clickRecomendados() {
		
		// A null user routes to the profile editor instead of to recommendations.
		User user = getDao().getUser();
		
		if (user == null) {
			openEditUserWithFlag();
		} else {
			showRecomendados(user);
		}
	}
	
	private void showRecomendados(User user) {
		// Age is checked before sex. Age 60 or over opens AdultoMayorActivity whatever the sex. A
		// 59-year-old male gets MasculinoActivity, and a 59-year-old female gets FemeninoActivity.
		if (AppUtils.getAge(user.getBornDate()) > 59) {
			startActivityByClass(AdultoMayorActivity.class);
		} else {
			if (user.isMale()) {
				startActivityByClass(MasculinoActivity.class);
			} else {
				startActivityByClass(FemeninoActivity.class);
			}
		}
	}
	
	@Override
	protected void filterList(String currentQuery) {
		
	}
	
	/**
	 * Without a search view, the search ids need not exist in fragment_user. BaseFragment then
	 * never calls filterList or the two resource getters below.
	 */
	@Override
	protected boolean hasSearchView() {
		return false;
	}
	
	@Override
	protected int getSearchDescription() {
		return 0;
	}
	
	@Override
	protected int getSearchHint() {
		return 0;
	}
}
