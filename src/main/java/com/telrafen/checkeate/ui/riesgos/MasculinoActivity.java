/*
 * Category screen that fills RiesgoActivity with the risk entries stored under CATEGORY_NAME, plus
 * its own toolbar title and description text.
 */
package com.telrafen.checkeate.ui.riesgos;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Riesgos;

import java.util.ArrayList;
import java.util.List;

public class MasculinoActivity extends RiesgoActivity {
    private static final String CATEGORY_NAME = "VARONES DE 15 A\u00d1OS A M\u00c1S";

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_masculino_title;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.masculino_description;
    }

    @Override
    protected List<Riesgo> adapterList() {
        Riesgos riesgos = mDao.fetchRiesgosByName(CATEGORY_NAME);
        // When the DAO finds no such category, an empty list is returned so the list simply shows
        // no rows.
        return riesgos == null ? new ArrayList<Riesgo>(0) : riesgos.getRiesgos();
    }
}
