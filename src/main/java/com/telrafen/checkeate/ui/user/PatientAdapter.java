/*
 * Lists patients in two-line rows, last name as the title and first name as the description, and
 * opens the booking screen for a tapped patient only when the list was opened from the cart. The
 * list reference is kept as given and swapped as a whole by updateAdapter.
 */
package com.telrafen.checkeate.ui.user;

import android.content.Context;
import android.view.View;

import com.telrafen.checkeate.models.Paciente;
import com.telrafen.checkeate.ui.ReservarActivity;
import com.telrafen.checkeate.ui.adapters.DoubleLineAdapter;

import java.util.List;

public class PatientAdapter extends DoubleLineAdapter {

    private final String mUserId;
    private List<Paciente> mPacientes;
    private boolean mComeFromCart;

    public PatientAdapter(Context context, List<Paciente> patientList, String userId, boolean comeFromCart) {
        this.context = context;
        mPacientes = patientList;
        mUserId = userId;
        mComeFromCart = comeFromCart;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener is set on every bind, so a recycled row always opens the patient it now
        // shows.
        final Paciente paciente = this.mPacientes.get(position);
        holder.title.setText(paciente.getApellido());
        holder.description.setText(paciente.getNombre());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(paciente);
            }
        });
    }

    private void onItemClick(Paciente paciente) {
        // Outside the cart flow a tap does nothing; inside it, the user id given to the
        // constructor travels with the patient to ReservarActivity.
        if (mComeFromCart) {
            context.startActivity(ReservarActivity.launchIntent(context, paciente, mUserId));
        }
    }

    @Override
    public int getItemCount() {
        return mPacientes.size();
    }

    /**
     * Replaces the list rather than merging into it and redraws every row, since
     * notifyDataSetChanged gives no item positions.
     */
    public void updateAdapter(List<Paciente> values) {
        this.mPacientes = values;
        this.notifyDataSetChanged();
    }
}
