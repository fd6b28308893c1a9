/*
 * Category screen passing its title, description and the entries fetched by CATEGORY_NAME to
 * RiesgoActivity, which lays them out.
 */
package com.telrafen.checkeate.ui.riesgos;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Riesgos;

import java.util.ArrayList;
import java.util.List;

public class PediatriaActivity extends RiesgoActivity {
    private static final String CATEGORY_NAME = "PEDIATR\u00cdA";

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_pediatria_title;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.pediatria_description;
    }

    @Override
    protected List<Riesgo> adapterList() {
        Riesgos riesgos = mDao.fetchRiesgosByName(CATEGORY_NAME);
        // The null check turns an unknown category into an empty list, so the screen opens with no
        // rows.
        return riesgos == null ? new ArrayList<Riesgo>(0) : riesgos.getRiesgos();
    }
}
