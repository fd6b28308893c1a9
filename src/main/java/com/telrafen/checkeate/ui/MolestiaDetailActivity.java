package com.telrafen.checkeate.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Causa;
import com.telrafen.checkeate.models.Molestia;
import com.telrafen.checkeate.models.RealmString;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.riesgos.ExamCheckeateAdapter;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows a molestia, its causas ordered by tipoCausa, and the exams those causas name.
 */
public class MolestiaDetailActivity extends LocationActivity {

    @BindView(R.id.molestia_definicion)
    TextView definicion;

    @BindView(R.id.molestia_descripcion)
    TextView descripcion;

    @BindView(R.id.molestia_causas)
    TextView causasText;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_molestia_detail);
        ButterKnife.bind(this);
        String molestiaId = getIntent().getStringExtra(BaseDAO.EXTRA_WS_ID);
        // The id comes from a row of the stored list, so the molestia is used with no null check.
        Molestia molestia = this.mDao.fetchMolestiaById(molestiaId);
        setupToolbar();
        this.toolbarTitle.setText(molestia.getNombre());
        this.definicion.setText(molestia.getDefinicion());
        this.descripcion.setText(molestia.getDescripcion());
        addCausas(molestia.getCausas());
    }

    private void addCausas(RealmList<RealmString> causasIds) {
        // With no causa ids, neither causas nor exams are shown.
        if (causasIds == null || causasIds.isEmpty()) {
            return;
        }
        List<Causa> causas = this.mDao.fetchCausas(causasIds);
        Collections.sort(causas, Causa.CausasComparator);

        StringBuilder names = new StringBuilder();
        List<Servicio> servicios = new ArrayList<>();
        // An exam named by several causas is listed once.
        Set<String> codigos = new HashSet<>();
        for (Causa causa : causas) {
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(causa.getNombre());

            RealmList<RealmString> codigosServicios = causa.getServicios();
            if (codigosServicios == null) {
                continue;
            }
            for (RealmString codigo : codigosServicios) {
                String item = codigo.getValue();
                // Empty codes and codes with no matching Servicio are skipped.
                if (!TextUtils.isEmpty(item) && codigos.add(item)) {
                    Servicio servicio = this.mDao.fetchServicioById(item);
                    if (servicio != null) {
                        servicios.add(servicio);
                    }
                }
            }
        }
        this.causasText.setText(names);
        addExamenes(servicios);
    }

    private void addExamenes(List<Servicio> servicios) {
        int size = servicios.size();
        // If no code resolves to a Servicio, the list gets no adapter.
        if (size > 0) {
            ExamCheckeateAdapter adapter = new ExamCheckeateAdapter(this, servicios);
            RecyclerView list = (RecyclerView) findViewById(R.id.recycler_list);
            setupRecycler(this, list);
            // Size the list to fit all rows (42dp each)
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42.0f,
                    getResources().getDisplayMetrics());
            list.getLayoutParams().height = height * size;
            list.setAdapter(adapter);
        }
    }
}
