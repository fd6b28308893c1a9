/*
 * Renders the items of a purchase order, one row per item, showing centre name, service name,
 * price and either an appointment date or a schedule button. Each row's state is chosen from its
 * item: no item id means pending payment, an id without a date means the item can be scheduled,
 * and an id with a date shows the appointment. Tapping the centre name opens a map for that
 * centre. Tapping the schedule button calls showCalendar on the host, and this works only when the
 * context is CompraDetailActivity or ReservarActivity.
 */
package com.telrafen.checkeate.ui.compras;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.OrdenCompra;
import com.telrafen.checkeate.ui.MapaActivity;
import com.telrafen.checkeate.ui.ReservarActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.List;

public class CompraDetailAdapter extends RecyclerView.Adapter<CompraDetailAdapter.ViewHolder> {
    /**
     * Used to start the map screen and, through its runtime type, to choose which activity's
     * showCalendar to call.
     */
    private final Context mContext;
    private List<OrdenCompra.OrdenItem> mItem;

    public CompraDetailAdapter(Context context, List<OrdenCompra.OrdenItem> cartItems) {
        mContext = context;
        mItem = cartItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_reserva, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final OrdenCompra.OrdenItem item = mItem.get(position);

        holder.tvCentroName.setText(item.centroName);
        holder.tvServiceName.setText(item.servicioName);
        // The price is shown as-is after a fixed prefix; for example, precio 45.5 appears as
        // "Precio S/. 45.5".
        holder.tvPrice.setText("Precio S/. " + item.precio);
        holder.tvCentroName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(MapaActivity.launchIntent(mContext, item.centros_id));
            }
        });

        //Fecha de la cita
        String fechaHoraCita = "";
        // Three cases. An empty _id hides both the date and the button. An _id with an empty
        // fechaHoraAtencion shows only the button. Otherwise only the date is shown, as "Cita: "
        // followed by the formatted date and time.
        boolean isPendingToPay = TextUtils.isEmpty(item._id);
        if (isPendingToPay) {
            holder.tvAgendar.setVisibility(View.GONE);
            holder.tvFecha.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.fechaHoraAtencion)) {
            holder.tvAgendar.setVisibility(View.VISIBLE);
            holder.tvFecha.setVisibility(View.GONE);
        } else {
            holder.tvAgendar.setVisibility(View.GONE);
            holder.tvFecha.setVisibility(View.VISIBLE);
            fechaHoraCita = "Cita: " + AppUtils.getFechaYHora(item.fechaHoraAtencion);
        }
        // The text is set on every bind, even to "", so a recycled row never shows a previous
        // item's date.
        holder.tvFecha.setText(fechaHoraCita);
        holder.tvAgendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With any other host context, the tap does nothing.
                if (mContext instanceof CompraDetailActivity) {
                    ((CompraDetailActivity) mContext).showCalendar(item);
                } else if (mContext instanceof ReservarActivity) {
                    ((ReservarActivity) mContext).showCalendar(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    /**
     * Swaps in the caller's list without copying it and redraws all rows.
     */
    public void updateData(List<OrdenCompra.OrdenItem> orderItems) {
        this.mItem = orderItems;
        notifyDataSetChanged();
    }

    /**
     * Holds the five row views. The fields are package-private so that the binding class can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.centro_name)
        TextView tvCentroName;

        @BindView(R.id.servicio_name)
        TextView tvServiceName;

        @BindView(R.id.servicio_price)
        TextView tvPrice;

        @BindView(R.id.servicio_fecha)
        TextView tvFecha;

        @BindView(R.id.btn_agendar)
        TextView tvAgendar;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
