/*
 * Keeps ServicioAdapter's list behaviour and only changes what a tap does: it opens
 * ExamDetailActivity with the tapped service's id and the host's mLocation. The context must be a
 * LocationActivity, or the cast throws ClassCastException.
 */
package com.telrafen.checkeate.ui.analisis;

import android.content.Context;

import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.LocationActivity;
import com.telrafen.checkeate.ui.adapters.ServicioAdapter;
import com.telrafen.checkeate.ui.resultados.ExamDetailActivity;

public class AnalisisAdapter extends ServicioAdapter{

    public AnalisisAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemClick(Servicio servicio, Context context) {
        context.startActivity(ExamDetailActivity.launchIntent(context, servicio.get_id(), ((LocationActivity) context).mLocation));
    }

}
