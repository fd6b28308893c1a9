/*
 * Shows one row for each centre that offers the current exam, with its name, its price and any
 * promotional price. Rows come from a CentroPrice list that the adapter shares with its host. The
 * info button opens the centre's map. The buy button asks for confirmation and then calls
 * addCartItem on the hosting ExamDetailActivity. updateData replaces the list and redraws every
 * row.
 */
package com.telrafen.checkeate.ui.resultados;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.Total;
import com.telrafen.checkeate.models.CentroPrice;
import com.telrafen.checkeate.ui.MapaActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.ArrayList;

public class CentroAdapter extends RecyclerView.Adapter<CentroAdapter.ViewHolder> {

    /**
     * The row's views are filled by ButterKnife.bind in the constructor, so every field is set
     * before onBindViewHolder reads it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.centro_title) TextView tvTitle;
        @BindView(R.id.centro_price) TextView tvPrice;
        @BindView(R.id.centro_precio_promocion) TextView tvPrecioPromocion;
        @BindView(R.id.square_centro_info) TextView tvCentroInfo;
        @BindView(R.id.square_comprar) TextView tvComprar;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Used both to start activities and, when a purchase is confirmed, as the ExamDetailActivity
     * that owns the cart.
     */
    private final Context mContext;
    /**
     * Holds the list reference it was given, not a copy, so sorting the list elsewhere changes row
     * order once the adapter is notified.
     */
    private ArrayList<CentroPrice> mItem;

    public CentroAdapter(Context context, ArrayList<CentroPrice> objects) {
        this.mContext = context;
        this.mItem = objects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_centros, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listeners below capture this final row item, so each click acts on the price
        // that was bound to that holder.
        final CentroPrice price = mItem.get(position);
        holder.tvTitle.setText(price.centroName);
        holder.tvPrice.setText(price.priceLabel);
        // A price of zero or less hides the price label. A positive price shows it.
        holder.tvPrice.setVisibility(price.price<=0 ? View.GONE : View.VISIBLE);

        // Works like the regular price: a promotional price of 0 or less hides the label, so rows
        // without a promotion show only the normal price.
        holder.tvPrecioPromocion.setVisibility(price.precioPromocion<=0 ? View.GONE : View.VISIBLE);
        holder.tvPrecioPromocion.setText(price.precioPromocionLabel);

        holder.tvCentroInfo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the map for this row's centre id, with this row's price for its
                        // order.
                        Total.PrecioLabel = String.valueOf(price.price);
                        mContext.startActivity(MapaActivity.launchIntent(mContext, price.centroId));
                    }
                });

        holder.tvComprar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast needs mContext to be an ExamDetailActivity; any other context
                        // throws ClassCastException when the purchase is confirmed.
                        DialogInterface.OnClickListener listener =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((ExamDetailActivity) mContext).addCartItem(price);
                                    }
                                };

                        DialogInterface.OnClickListener listenerCancel =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                };

                        // The positive button adds the item, and the negative button only cancels
                        // the dialog, so nothing changes on cancel.
                        AppUtils.showDialog(
                                mContext,
                                R.string.lbl_confirme_compra,
                                "",
                                R.string.lbl_comprar,
                                listener,
                                listenerCancel);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    /**
     * ExamDetailActivity passes the same list it already gave the constructor, so here this mostly
     * triggers a full redraw after an in-place sort.
     */
    public void updateData(ArrayList<CentroPrice> arrayList) {
        this.mItem = arrayList;
        notifyDataSetChanged();
    }
}
