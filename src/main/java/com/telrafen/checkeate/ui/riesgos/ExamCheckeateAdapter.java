/*
 * Exam list adapter whose row tap opens the exam detail screen for the tapped Servicio.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.content.Context;

import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.LocationActivity;
import com.telrafen.checkeate.ui.resultados.ExamDetailActivity;

import java.util.List;

public class ExamCheckeateAdapter extends ExamBaseAdapter {

    public ExamCheckeateAdapter(Context context, List<Servicio> items) {
        super(context, items);
    }

    @Override
    protected void onItemClick(Servicio item) {
        // The context is cast to LocationActivity to read its mLocation, so this adapter must be
        // built with such an activity, as RiesgoDetailActivity does.
        context.startActivity(ExamDetailActivity.launchIntent(context,
                item.get_id(), ((LocationActivity) context).mLocation));
    }
}
