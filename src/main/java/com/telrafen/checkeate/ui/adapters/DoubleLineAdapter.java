/*
 * Base for RecyclerView adapters whose rows use the two-line row layout. It only builds rows and
 * their holders; subclasses supply the item count and fill in title, description and container.
 */
package com.telrafen.checkeate.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrafen.checkeate.R;

public abstract class DoubleLineAdapter extends RecyclerView.Adapter<DoubleLineAdapter.ViewHolder> {

    protected Context context;

    @Override
    public DoubleLineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching takes the layout params from the
        // RecyclerView, which adds the row itself later.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_double_line, parent, false);
        return new DoubleLineAdapter.ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView title;
        public TextView description;

        /**
         * Each view is looked up once per created row, so binding a recycled row does no further
         * searches.
         */
        public ViewHolder(View parent) {
            super(parent);
            container = (LinearLayout) parent.findViewById(R.id.list_row_container);
            title = (TextView) parent.findViewById(R.id.list_item_title);
            description = (TextView) parent.findViewById(R.id.list_item_description);
        }
    }
}
