/*
 * Screen for one risk category: it gives RiesgoActivity a toolbar title, a description resource
 * and the entries fetched under CATEGORY_NAME, and RiesgoActivity builds the rest of the screen.
 */
package com.telrafen.checkeate.ui.riesgos;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Riesgos;

import java.util.ArrayList;
import java.util.List;

public class AdultoMayorActivity extends RiesgoActivity {
    private static final String CATEGORY_NAME = "PERSONAS > 65 A\u00d1OS";

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_adulto_mayor_title;
    }

    @Override
    protected int getDescriptionId() {
        return R.string.adulto_mayor_description;
    }

    @Override
    protected List<Riesgo> adapterList() {
        Riesgos riesgos = mDao.fetchRiesgosByName(CATEGORY_NAME);
        // If the category is not found, the screen gets an empty list instead of null, so
        // RiesgoAdapter can still count rows.
        return riesgos == null ? new ArrayList<Riesgo>(0) : riesgos.getRiesgos();
    }
}
