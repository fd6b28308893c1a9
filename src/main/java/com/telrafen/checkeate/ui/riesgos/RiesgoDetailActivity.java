/*
 * Detail screen for one risk. It reads the id sent by RiesgoAdapter, loads the Riesgo from the DAO
 * and fills the toolbar title, description and optional recommendation. It then turns the entry's
 * service codes into Servicio rows shown through ExamCheckeateAdapter. That adapter casts its
 * context to LocationActivity, which this class extends, so exam taps can pass the location along.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.RealmString;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.LocationActivity;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RiesgoDetailActivity extends LocationActivity {

    @BindView(R.id.preventivo_description)
    TextView description;

    @BindView(R.id.preventivo_recomendacion)
    TextView recomendacion;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riesgo_detail);
        ButterKnife.bind(this);
        String riesgoId = getIntent().getStringExtra(BaseDAO.EXTRA_WS_ID);
        Riesgo riesgo = this.mDao.fetchRiesgoById(riesgoId);
        setupToolbar();
        this.toolbarTitle.setText(riesgo.getNombre());
        this.description.setText(riesgo.getDescripcion());
        String rec = riesgo.getRecomendacion();
        // A null or whitespace-only recommendation leaves the view at its layout visibility.
        // Otherwise the trimmed text is shown and the view is made visible (0 is View.VISIBLE).
        if (rec != null && !rec.trim().isEmpty()) {
            this.recomendacion.setText(rec.trim());
            this.recomendacion.setVisibility(0);
        }
        addExamenes(riesgo.getServicios());
    }

    private void addExamenes(RealmList<RealmString> codigosServicios) {
        if (codigosServicios == null || codigosServicios.isEmpty()) {
            return;
        }
        List<Servicio> servicios = new ArrayList<>();
        // Codes that are empty or match no Servicio are skipped, so there can be fewer rows than
        // codes. For example, three codes with one unknown give two rows.
        for (RealmString codigo : codigosServicios) {
            String item = codigo.getValue();
            if (!TextUtils.isEmpty(item)) {
                Servicio servicio = this.mDao.fetchServicioById(item);
                if (servicio != null) {
                    servicios.add(servicio);
                }
            }
        }
        int size = servicios.size();
        // If no code resolves, the RecyclerView gets no adapter and keeps its layout height.
        if (size > 0) {
            ExamCheckeateAdapter adapter = new ExamCheckeateAdapter(this, servicios);
            RecyclerView list = (RecyclerView) findViewById(R.id.recycler_list);
            setupRecycler(this, list);
            // Size the list to fit all rows (42dp each)
            int height = (int) TypedValue.applyDimension(1, 42.0f, getResources().getDisplayMetrics());
            // The explicit height is one row per item. For example, at density 2.0, 42dp becomes
            // 84px, and three rows give 252px.
            list.getLayoutParams().height = height * size;
            list.setAdapter(adapter);
        }
    }
}
