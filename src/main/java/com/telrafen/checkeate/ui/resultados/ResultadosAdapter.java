/*
 * Opens the result entry screen for the service the user taps, passing its name and id as intent
 * extras.
 */
package com.telrafen.checkeate.ui.resultados;

import android.content.Context;
import android.content.Intent;

import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.adapters.ServicioAdapter;

public class ResultadosAdapter extends ServicioAdapter {

    public ResultadosAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemClick(Servicio servicio, Context context) {
        Intent i = new Intent(context, IngreseResultadosActivity.class);
        // The 'nombre' and 'codigoServicio' keys must match the ones
        // IngreseResultadosActivity.setValues reads.
        i.putExtra("nombre", servicio.getNombre());
        i.putExtra("codigoServicio", servicio.get_id());
        context.startActivity(i);
    }
}
