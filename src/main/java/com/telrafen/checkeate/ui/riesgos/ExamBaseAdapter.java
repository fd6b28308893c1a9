/*
 * Binds each Servicio of a list to a two-line row, name over description, and hands a tap on the
 * row to the subclass through onItemClick.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.content.Context;
import android.view.View;

import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;

import java.util.List;

/**
 * Rows of exams with name and description. Subclasses decide what a tap on a row does.
 */
public abstract class ExamBaseAdapter extends DoubleLineAdapter {

    private List<Servicio> mItems;

    public ExamBaseAdapter(Context context, List<Servicio> items) {
        // The context field is declared by DoubleLineAdapter.
        this.context = context;
        // The list is kept as given, not copied, so later changes to it by the caller are what the
        // adapter reads.
        mItems = items;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is captured when the row is bound, so a recycled row's new listener reports its
        // new item.
        final Servicio item = mItems.get(position);
        holder.title.setText(item.getNombre());
        holder.description.setText(item.getDescripcion());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected abstract void onItemClick(Servicio item);
}
