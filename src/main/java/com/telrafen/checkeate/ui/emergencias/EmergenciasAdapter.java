/*
 * Binds Emergencia items to the two-line rows of DoubleLineAdapter: the title on the first line
 * and the type on the second. A tap on a row asks the hosting EmergenciasActivity to offer a call
 * to that item's phone. updateData swaps the list reference and redraws every row.
 */
package com.telrafen.checkeate.ui.emergencias;

import android.content.Context;
import android.view.View;

import com.telrafen.checkeate.models.Emergencia;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;

import java.util.List;

public class EmergenciasAdapter extends DoubleLineAdapter {

    private List<Emergencia> mEmergencias;

    public EmergenciasAdapter(Context context, List<Emergencia> emergenciaList){
        // Fills the context field inherited from DoubleLineAdapter, which onItemClick checks for
        // the activity type.
        this.context = context;
        mEmergencias = emergenciaList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Emergencia item = mEmergencias.get(position);
        holder.title.setText(item.getTitulo());
        holder.description.setText(item.getTipo());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    private void onItemClick(Emergencia item){
        // Only an EmergenciasActivity host reacts; with any other context a tap does nothing.
        if(context instanceof EmergenciasActivity)
            ((EmergenciasActivity)context).showCallDialog(item.getTelefono());
    }

    @Override
    public int getItemCount() {
        return mEmergencias.size();
    }

    public void updateData(List<Emergencia> data){
        mEmergencias = data;
        notifyDataSetChanged();
    }
}
