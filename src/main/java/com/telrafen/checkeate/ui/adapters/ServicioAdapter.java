/*
 * ListView adapter that lists Servicio items grouped under headers by tipo. updateAdapter flattens
 * the list into mData, putting the same Servicio in once as a header before each group and again
 * as an item, and records header positions in sectionHeader. getItemViewType reads those
 * positions, so getView inflates and fills either a header row or an item row. Taps on items are
 * passed to the subclass through onItemClick.
 */
package com.telrafen.checkeate.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Servicio;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class ServicioAdapter extends BaseAdapter {

    private ArrayList<Servicio> mData = new ArrayList<>();
    private LayoutInflater mInflater;

    /**
     * Positions in mData that are headers. They stay correct only while items are appended, which
     * is all this class does.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<>();

    private final Context mContext;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;

    public ServicioAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    public void addItem(final Servicio item) {
        mData.add(item);
        // Each add notifies the list, so updateAdapter notifies once per added entry and once more
        // at the end.
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(final Servicio item) {
        mData.add(item);
        // Right after the append, the new entry sits at size minus one.
        sectionHeader.add(mData.size()-1);
        notifyDataSetChanged();
    }

    public void updateAdapter(List<Servicio> servicios){
        // Example: tipos A, a, B give mData [A-header, s1, s2, B-header, s3] and sectionHeader {0,
        // 3}, because the comparison ignores case. Only consecutive runs are grouped, so unsorted
        // input repeats a header. An empty or null tipo starts a new run with no header.
        String tipo = null;
        mData.clear();
        sectionHeader.clear();
        for(Servicio servicio : servicios){
            if (tipo == null || !tipo.equalsIgnoreCase(servicio.getTipo())) {
                tipo = servicio.getTipo();
                if(!TextUtils.isEmpty(tipo)) {
                    addSectionHeaderItem(servicio);
                }
            }
            addItem(servicio);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the ListView recycle header and item rows separately, so a
        // convertView always has the layout that its rowType expects.
        return 2;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Servicio getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids change whenever updateAdapter rebuilds the list.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Servicio servicio;
        int rowType = getItemViewType(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            switch (rowType) {
                case TYPE_ITEM:
                    // Inflated with no parent, so the layout parameters on the row's root are not
                    // applied.
                    convertView = mInflater.inflate(R.layout.row_single_line2, null);
                    break;
                case TYPE_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.row_header_line, null);
                    break;
            }
            if(convertView != null) {
                holder.textView = (TextView) convertView.findViewById(R.id.list_item_text);
                holder.textView2 = (TextView) convertView.findViewById(R.id.list_item_text2);
                holder.fila = (LinearLayout) convertView.findViewById(R.id.list_item);
                convertView.setTag(holder);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder's views are refilled on every call because convertView may still show a
        // different Servicio.
        servicio = mData.get(position);
        switch (rowType) {
            case TYPE_ITEM:
                holder.textView.setText(servicio.getNombre());
                if(servicio.getDescripcion().equals("")){
                    holder.textView2.setVisibility(View.GONE);
                } else {
                    // a recycled row may have hidden the description before
                    holder.textView2.setVisibility(View.VISIBLE);
                    holder.textView2.setText(servicio.getDescripcion());
                }
                // A new listener is set on each bind so that the tap reports the Servicio now
                // shown, not one from an earlier use of the row.
                holder.fila.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(servicio, mContext);
                    }
                });
                break;
            case TYPE_SEPARATOR:
                holder.textView.setText(servicio.getTipo());
                // The empty listener makes the header text clickable, so a tap on it is consumed
                // and does nothing.
                holder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {}
                });
                break;
        }
        return convertView;
    }

    abstract protected void onItemClick(Servicio servicio, Context context);

    private static class ViewHolder {
        TextView textView;
        TextView textView2;
        LinearLayout fila;
    }
}
