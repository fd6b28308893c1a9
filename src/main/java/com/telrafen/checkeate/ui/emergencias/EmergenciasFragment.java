/*
 * Inflates the emergency list layout, sets up its RecyclerView through BaseActivity's shared
 * helper, and fills it with the rows the host activity's DAO returns at the moment the view is
 * created.
 */
package com.telrafen.checkeate.ui.emergencias;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.BaseActivity;

/**
 * Lists the stored emergencies. The host must be EmergenciasActivity, whose DAO gives the rows and
 * whose call dialog the rows open.
 */
public class EmergenciasFragment extends Fragment {

    public static Fragment newInstance() {
        return new EmergenciasFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emergencias_list, container, false);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        EmergenciasActivity activity = (EmergenciasActivity) getActivity();
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_emergencias);
        BaseActivity.setupRecycler(activity, list);
        // The DAO is queried on every onCreateView, so a recreated view shows the rows stored at
        // that time.
        list.setAdapter(new EmergenciasAdapter(activity, activity.mDao.fetchEmergencias()));
        return view;
    }
}
