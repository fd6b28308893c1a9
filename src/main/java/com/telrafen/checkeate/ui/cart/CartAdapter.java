/*
 * Binds each cart item to a row showing centre, service and price, and routes the row's delete
 * control back to CartActivity.deleteItem with the item and its current adapter position. The
 * adapter holds only the activity and the list. Removal is left to deleteItem.
 */
package com.telrafen.checkeate.ui.cart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.CartItem;

import java.util.List;

/**
 * Rows of the cart. The list is kept by reference, so the rows follow the store's live results
 * that CartActivity passes in.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private final CartActivity mActivity;
    private List<CartItem> mItems;

    public CartAdapter(CartActivity activity, List<CartItem> items) {
        mActivity = activity;
        mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CartItem item = mItems.get(position);
        holder.tvCentroName.setText(item.getCentroName());
        holder.tvServiceName.setText(item.getServiceName());
        // The price is concatenated as a double, so 25.0 shows as "Precio S/. 25.0".
        holder.tvPrice.setText("Precio S/. " + item.getPrice());
        // A new listener is set on each bind, replacing the one from the holder's previous item.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled holder deletes its current row.
                mActivity.deleteItem(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on every call, so it matches the list's current size.
        return mItems.size();
    }

    /**
     * Finds the four row views once per holder, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCentroName;
        TextView tvServiceName;
        TextView tvPrice;
        TextView tvDelete;

        ViewHolder(View v) {
            super(v);
            tvCentroName = (TextView) v.findViewById(R.id.cart_centro_name);
            tvServiceName = (TextView) v.findViewById(R.id.cart_servicio_name);
            tvPrice = (TextView) v.findViewById(R.id.cart_servicio_price);
            tvDelete = (TextView) v.findViewById(R.id.cart_delete);
        }
    }
}
