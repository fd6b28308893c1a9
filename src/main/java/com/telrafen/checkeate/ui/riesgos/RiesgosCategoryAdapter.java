/*
 * Adapter for the fixed category menu. strings and images are parallel arrays read by position,
 * and each row is a TextView with a half-size icon on its left. A tap maps the row's title
 * resource back to one of the fragment's show methods, and that method starts the matching
 * category activity.
 */
package com.telrafen.checkeate.ui.riesgos;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrafen.checkeate.R;

public class RiesgosCategoryAdapter extends RecyclerView.Adapter<RiesgosCategoryAdapter.ViewHolder> {

    /**
     * Rows appear in this array's order, and its length sets the item count. images must hold the
     * icon for each title at the same index.
     */
    private final int[] strings = {
            R.string.activity_maternidad_title,
            R.string.activity_pediatria_title,
            R.string.activity_femenino_title,
            R.string.activity_masculino_title,
            R.string.activity_adulto_mayor_title
    };
    private int[] images = {
            R.drawable.ic_row_maternidad,
            R.drawable.ic_row_pediatria,
            R.drawable.ic_row_femenino,
            R.drawable.ic_row_masculino,
            R.drawable.ic_row_adulto_mayor
    };
    private RiesgosFragment mFragment;

    public RiesgosCategoryAdapter(RiesgosFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView v = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_riesgos_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTextView.setText(strings[position]);
        Drawable drawableLeft = ContextCompat.getDrawable(mFragment.getContext(), images[position]);
        int h = drawableLeft.getIntrinsicHeight();
        int w = drawableLeft.getIntrinsicWidth();
        // setCompoundDrawables draws using the bounds as set, so these bounds decide the shown
        // size. A 96x96 icon is drawn at 48x48, and integer division drops the half pixel of odd
        // sizes.
        drawableLeft.setBounds( 0, 0, w/2, h/2);
        holder.mTextView.setCompoundDrawables( drawableLeft, null, null, null );
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the tap happens, not from the
                // bind-time argument, so the lookup follows the row's current place.
                RiesgosCategoryAdapter.this.onItemClick(strings[holder.getAdapterPosition()]);
            }
        });
    }

    private void onItemClick(int category) {
        // Dispatch is on the title's resource id, so each case must use the same constant as its
        // entry in strings. An id that matches no case does nothing.
        switch (category) {
            case R.string.activity_adulto_mayor_title:
                mFragment.showAdultoMayor();
                return;
            case R.string.activity_femenino_title:
                mFragment.showFemenino();
                return;
            case R.string.activity_masculino_title:
                mFragment.showMasculino();
                return;
            case R.string.activity_maternidad_title:
                mFragment.showMaternidad();
                return;
            case R.string.activity_pediatria_title:
                mFragment.showPediatria();
                return;
            default:
                return;
        }
    }

    @Override
    public int getItemCount() {
        return this.strings.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public ViewHolder(TextView v) {
            super(v);
            this.mTextView = v;
        }
    }
}
