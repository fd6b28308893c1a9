/*
 * Category screen that supplies its own title, description and risk entries, looked up by
 * CATEGORY_NAME, to the shared RiesgoActivity layout.
 */
package com.telrafen.checkeate.ui.riesgos;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Riesgos;

import java.util.ArrayList;
import java.util.List;

public class FemeninoActivity extends RiesgoActivity {
    private static final String CATEGORY_NAME = "MUJERES DE 15 A\u00d1OS A M\u00c1S";

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_femenino_title;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.femenino_description;
    }

    @Override
    protected List<Riesgo> adapterList() {
        Riesgos riesgos = mDao.fetchRiesgosByName(CATEGORY_NAME);
        // A null lookup becomes an empty list, so the adapter built in RiesgoActivity never
        // receives null from here.
        return riesgos == null ? new ArrayList<Riesgo>(0) : riesgos.getRiesgos();
    }
}
