/*
 * Binds Riesgo entries to two-line rows. A tap opens RiesgoDetailActivity with the entry's id, and
 * the detail screen reads that id back under the same BaseDAO.EXTRA_WS_ID key.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;

import java.util.List;

public class RiesgoAdapter extends DoubleLineAdapter {
    private List<Riesgo> preventivos;

    public static RecyclerView.Adapter newInstance(Context context, List<Riesgo> preventivos) {
        return new RiesgoAdapter(context, preventivos);
    }

    private RiesgoAdapter(Context context, List<Riesgo> preventivos) {
        this.context = context;
        this.preventivos = preventivos;
    }

    @Override
    public void onBindViewHolder(DoubleLineAdapter.ViewHolder holder, int position) {
        // The row's Riesgo is held in a final local, so each listener opens the entry bound at
        // that moment. When a holder is reused, the next bind replaces its listener.
        final Riesgo preventivo = this.preventivos.get(position);
        holder.title.setText(preventivo.getNombre());
        holder.description.setText(preventivo.getDescripcion());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiesgoAdapter.this.onItemClick(preventivo);
            }
        });
    }

    private void onItemClick(Riesgo riesgo) {
        Intent intent = new Intent(this.context, RiesgoDetailActivity.class);
        // Only the id goes in the Intent, and the detail screen fetches the full Riesgo again from
        // its DAO.
        intent.putExtra(BaseDAO.EXTRA_WS_ID, riesgo.get_id());
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The list must not be null. The category screens pass an empty list when nothing is
        // found.
        return this.preventivos.size();
    }
}
