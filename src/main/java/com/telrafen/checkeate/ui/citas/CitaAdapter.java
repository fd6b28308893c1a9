/*
 * Shows appointments (Cita) as two-line rows, with the service as the title and the formatted
 * attention date and time as the description. Tapping a row opens the purchase-order detail screen
 * for the order that the appointment belongs to. updateData replaces the whole list at once.
 */
package com.telrafen.checkeate.ui.citas;

import android.content.Context;
import android.view.View;

import com.telrafen.checkeate.models.Cita;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;
import com.telrafen.checkeate.ui.compras.CompraDetailActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.List;

public class CitaAdapter extends DoubleLineAdapter {

    /**
     * Key under which CitasDetailActivity reads an image file path from its launch extras.
     */
    public static final String EXTRA_IMAGE = "image";
    private List<Cita> citas;

    public CitaAdapter(Context context, List<Cita> citas) {
        this.context = context;
        this.citas = citas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so that the click listener below captures this row's own appointment.
        // A fresh listener is set on every bind, so a recycled holder never keeps the previous
        // item.
        final Cita cita = citas.get(position);
        holder.title.setText(cita.getServicio());
        holder.description.setText(AppUtils.getFechaYHora(cita.getFechaHoraAtencion()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(cita);
            }
        });
    }

    private void onItemClick(Cita cita) {
        context.startActivity(CompraDetailActivity.launchIntent(context, cita.getOrden_id()));
    }

    @Override
    public int getItemCount() {
        return citas.size();
    }


    /**
     * Swaps in the caller's list reference rather than copying it, and notifyDataSetChanged
     * redraws every row.
     */
    public void updateData(List<Cita> data) {
        this.citas = data;
        notifyDataSetChanged();
    }
}
