/*
 * Base screen for every risk category. onCreate inflates the shared layout, binds the views, sets
 * up the toolbar and description, and then fills the list with the subclass's adapterList through
 * RiesgoAdapter. Subclasses only provide the resource ids and the list.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.ui.cart.BaseCartActivity;

import java.util.List;

abstract class RiesgoActivity extends BaseCartActivity {

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.riesgo_description)
    TextView tvDescription;

    protected abstract List<Riesgo> adapterList();

    protected abstract int getDescriptionId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riesgo);
        // Binding must come after setContentView, because the bound views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        setupToolbar();
        tvDescription.setText(getDescriptionId());
        BaseActivity.setupRecycler(this, mRecyclerView);
        // adapterList is read only once, here, so later data changes appear only when the activity
        // is created again.
        mRecyclerView.setAdapter(RiesgoAdapter.newInstance(this, adapterList()));
    }
}
