/*
 * Backs the horizontal day strip. It holds a fixed list of 28 consecutive dates, draws each as a
 * weekday abbreviation over a day number, and highlights the one at selectedPosition. A tap stores
 * the row's position and asks CalendarActivity to fetch that day; the activity later calls
 * notifyDataSetChanged, which redraws the highlight. mList is public so the activity can take its
 * first date for the initial fetch.
 */
package com.telrafen.checkeate.ui.calendar;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarHorizontalAdapter extends RecyclerView.Adapter<CalendarHorizontalAdapter.MyViewHolder> {

  private CalendarActivity mCalendarActivity;
  public List<Calendar> mList;
  /**
   * Fixed text colours: white over the rounded background when selected, black over transparent
   * otherwise.
   */
  private int whiteColor = Color.parseColor("#ffffff");
  private int blackColor = Color.parseColor("#000000");
  private int transparentColor;
  /**
   * Starts at 0 to match the first date, which CalendarActivity fetches when it opens.
   */
  private int selectedPosition = 0;

  public CalendarHorizontalAdapter(CalendarActivity context, List<Calendar> items) {
    mCalendarActivity = context;
    mList = items;
    Resources res = context.getResources();
    transparentColor = res.getColor(R.color.transparent);
  }

  public static CalendarHorizontalAdapter newInstance(CalendarActivity context) {
    List<Calendar> dateList = new ArrayList<>(29);
    Calendar cal = Calendar.getInstance();
    // The loop advances before adding, so the 28 entries run from tomorrow to 28 days ahead and
    // today is not offered. Each entry is a clone because cal keeps moving.
    for (int i = 1; i < 29; i++) {
      cal.add(Calendar.DAY_OF_MONTH, 1);
      dateList.add((Calendar) cal.clone());
    }
    return new CalendarHorizontalAdapter(context, dateList);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_calendar_horizontal, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    // Both branches set background and text colour, because a recycled holder keeps whatever its
    // last bind left.
    if (position == selectedPosition) {
      holder.tvDayNumber.setBackgroundResource(R.drawable.rounded_textview);
      holder.tvDayNumber.setTextColor(whiteColor);
    } else {
      holder.tvDayNumber.setBackgroundColor(transparentColor);
      holder.tvDayNumber.setTextColor(blackColor);
    }
    Calendar cal = mList.get(position);
    holder.tvDayNumber.setText("" + cal.get(Calendar.DAY_OF_MONTH));
    holder.tvDayOfWeek.setText(dayOfWeek(cal.get(Calendar.DAY_OF_WEEK)));
  }

  /**
   * Maps the Calendar day constants to Spanish abbreviations; any other value yields an empty
   * string.
   */
  private static String dayOfWeek(int dayConst) {
    String day = "";
    switch (dayConst) {
      case Calendar.SUNDAY:
        day = "Dom";
        break;
      case Calendar.MONDAY:
        day = "Lun";
        break;
      case Calendar.TUESDAY:
        day = "Mar";
        break;
      case Calendar.WEDNESDAY:
        day = "Mie";
        break;
      case Calendar.THURSDAY:
        day = "Jue";
        break;
      case Calendar.FRIDAY:
        day = "Vie";
        break;
      case Calendar.SATURDAY:
        day = "Sab";
        break;
    }
    return day;
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.dayOfWeek)
    TextView tvDayOfWeek;

    @BindView(R.id.dayNumber)
    TextView tvDayNumber;

    @BindView(R.id.horizontal_container)
    LinearLayout mContainer;

    MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @OnClick(R.id.horizontal_container)
    void containerClick() {
      // Only the index is stored here; the highlight changes when the activity calls
      // notifyDataSetChanged after the fetch answers.
      selectedPosition = getAdapterPosition();
      mCalendarActivity.fetchCitas(mList.get(selectedPosition));
    }
  }
}
