/*
 * Backs the vertical list of time slots for the chosen day. CalendarActivity passes each
 * successful response to updateData, which replaces the list with evenly spaced slots between the
 * day's start and end hours, all marked 'Disponible'. A tap on a row hands its Item to
 * CalendarActivity.showConfirmDialog.
 */
package com.telrafen.checkeate.ui.calendar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.CitaByDay;
import com.telrafen.checkeate.models.CitaByDay.Item;
import com.telrafen.checkeate.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class CalendarVerticalAdapter extends RecyclerView.Adapter<CalendarVerticalAdapter.MyViewHolder> {

  private List<Item> mList;
  /**
   * HH:mm in Locale.US produces labels like '08:30', which requestCita extends to '08:30:00'.
   */
  private SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm", Locale.US);

  public CalendarVerticalAdapter(CalendarActivity context, List<Item> items) {
    mList = items;
    mCalendarActivity = context;
  }

  public static CalendarVerticalAdapter newInstance(CalendarActivity context) {
    return new CalendarVerticalAdapter(context, new ArrayList<Item>());
  }

  private CalendarActivity mCalendarActivity;

  // Builds the time slots between the start and end hour, each one attention interval plus 5 minutes apart
  public void updateData(CitaByDay cita) {
    // If either hour is missing the method returns without touching the list, so the slots already
    // shown stay.
    if (cita.horaInicio != null && cita.horaFin != null) {
      String[] horaFin = cita.horaFin.split(Pattern.quote(":"));
      String[] horaInicio = cita.horaInicio.split(Pattern.quote(":"));
      try {
        // Example: horaInicio '08:00', horaFin '12:00' and intervaloAtencion 25 give a 30-minute
        // step, 240 minutes and 8 slots labelled 08:00 through 11:30. Leftover minutes shorter
        // than one step add no slot.
        int intervalTime = cita.intervaloAtencion + 5;
        // Both calendars are today with only hour and minute replaced, so their difference is
        // whole minutes within one day; an end before the start gives a negative count and an
        // empty list.
        Calendar calInicio = Calendar.getInstance();
        calInicio.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaInicio[0]));
        calInicio.set(Calendar.MINUTE, Integer.valueOf(horaInicio[1]));
        Calendar calFin = Calendar.getInstance();
        calFin.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaFin[0]));
        calFin.set(Calendar.MINUTE, Integer.valueOf(horaFin[1]));
        long minutos = (calFin.getTimeInMillis() / 60000) - (calInicio.getTimeInMillis() / 60000);
        long intervals = minutos / intervalTime;
        mList.clear();
        for (long i = 0; i < intervals; i++) {
          String label = mDateFormat.format(calInicio.getTime());
          mList.add(new Item(label, "Disponible"));
          calInicio.add(Calendar.MINUTE, intervalTime);
        }
        notifyDataSetChanged();
      } catch (Exception ex) {
        Logger.e(ex);
      }
    }
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_calendar_vertical, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    Item item = mList.get(position);
    holder.tvLabelTime.setText(item.label);
    holder.tvStatus.setText(item.status);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvLabelTime)
    TextView tvLabelTime;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    public MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tvLabelTime, R.id.tvStatus})
    void containerClick() {
      int selectedPosition = getAdapterPosition();
      mCalendarActivity.showConfirmDialog(mList.get(selectedPosition));
    }
  }
}
