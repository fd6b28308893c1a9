/*
 * Adapter for the molestias list: each row shows a name and a description, and tapping a row opens
 * MolestiaDetailActivity with that item's id. updateAdapter replaces the whole list reference; the
 * fragment calls it whenever the search filter changes.
 */
package com.telrafen.checkeate.ui.molestias;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Molestia;
import com.telrafen.checkeate.ui.MolestiaDetailActivity;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;

import java.util.List;

public class MolestiaAdapter extends DoubleLineAdapter {
	
	private List<Molestia> molestias;
	
	public MolestiaAdapter(Context context, List<Molestia> molestias) {
		this.context = context;
		this.molestias = molestias;
	}
	
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		
		// Captured as final so the click handler opens the item bound to this holder at bind time.
		// Rebinding the holder sets a new listener.
		final Molestia molestia = molestias.get(position);
		
		holder.title.setText(molestia.getNombre());
		holder.description.setText(molestia.getDescripcion());
		
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick(molestia);
			}
		});
	}
	
	private void onItemClick(Molestia molestia) {
		
		Intent intent = new Intent(context, MolestiaDetailActivity.class);
		// The detail screen receives only the id, under EXTRA_WS_ID, and not the object itself.
		intent.putExtra(BaseDAO.EXTRA_WS_ID, molestia.get_id());
		
		context.startActivity(intent);
	}
	
	@Override
	public int getItemCount() {
		return molestias.size();
	}
	
	public void updateAdapter(List<Molestia> values) {
		// notifyDataSetChanged redraws every row, because no per-item difference is computed.
		this.molestias = values;
		notifyDataSetChanged();
	}
}
