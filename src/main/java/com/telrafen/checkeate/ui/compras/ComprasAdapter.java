/*
 * Shows the purchase history as two-line rows. The title is the registration date, and the
 * description joins the total and the payment type: precioTotal 120 gives "Precio: S/ 120, Tipo de
 * pago: " followed by tipoPago. Tapping a row opens CompraDetailActivity for that purchase's id.
 */
package com.telrafen.checkeate.ui.compras;

import android.content.Context;
import android.view.View;

import com.telrafen.checkeate.models.HistoricoCompras;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.List;

public class ComprasAdapter extends DoubleLineAdapter {

    private List<HistoricoCompras.Item> mCompras;

    public ComprasAdapter(Context context, List<HistoricoCompras.Item> compras) {
        this.context = context;
        this.mCompras = compras;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so that each row's listener keeps its own purchase. The listener is
        // rebuilt on every bind.
        final HistoricoCompras.Item item = mCompras.get(position);
        holder.title.setText("Fecha: " + AppUtils.getFecha(item.fechaHoraRegistro));
        String description = "Precio: S/ " + item.precioTotal + ", Tipo de pago: " + item.tipoPago;
        holder.description.setText(description);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    private void onItemClick(HistoricoCompras.Item item) {
        context.startActivity(CompraDetailActivity.launchIntent(context, item._id));
    }

    @Override
    public int getItemCount() {
        return mCompras.size();
    }


    /**
     * Replaces the backing list reference and redraws every row.
     */
    public void updateData(List<HistoricoCompras.Item> data) {
        this.mCompras = data;
        notifyDataSetChanged();
    }
}
