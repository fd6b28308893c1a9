/*
 * Risk category screen: resource ids for title and description and the entries stored under
 * CATEGORY_NAME feed the base RiesgoActivity.
 */
package com.telrafen.checkeate.ui.riesgos;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Riesgos;

import java.util.ArrayList;
import java.util.List;

public class MaternidadActivity extends RiesgoActivity {
    private static final String CATEGORY_NAME = "EMBARAZADAS";

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_maternidad_title;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.gestantes_description;
    }

    @Override
    protected List<Riesgo> adapterList() {
        Riesgos riesgos = mDao.fetchRiesgosByName(CATEGORY_NAME);
        // A missing category gives an empty list, not null, keeping RiesgoAdapter's getItemCount
        // from failing.
        return riesgos == null ? new ArrayList<Riesgo>(0) : riesgos.getRiesgos();
    }
}
