/*
 * Makes a TextView act as a date field: a click opens a DatePickerDialog capped at today. The
 * chosen date is kept twice, as a "year-month-day" string in mValue and as "day/month/year" text
 * on screen. The three int fields remember the last pick so the dialog reopens on it. mValue's
 * format is the one AppUtils.getAge and getBornDateForUI read.
 */
package com.telrafen.checkeate.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class DateDisplayPicker extends TextView implements DatePickerDialog.OnDateSetListener {

    public String mValue = "";
    private Context mContext;
    private int mYear;
    private int mMonth;
    private int mDay;

    public DateDisplayPicker(Context context) {
        super(context);
        mContext = context;
        setAttributes();
    }

    public DateDisplayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setAttributes();
    }

    public DateDisplayPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setAttributes();
    }

    private void setAttributes() {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
    }

    private void showDateDialog() {

        Calendar c = Calendar.getInstance();
        DatePickerDialog dp = new DatePickerDialog(mContext, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                .get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = dp.getDatePicker();
        datePicker.setMaxDate(System.currentTimeMillis());
        // mYear stays 0 until a date is set, so the first opening starts on today's date.
        if (mYear != 0) {
            datePicker.updateDate(mYear, mMonth, mDay);
        }
        dp.setTitle(null);
        dp.show();

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Clears any validation error shown on the field once a date is chosen.
        setError(null);

        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;

        String month = String.valueOf(monthOfYear + 1);//January as zero-based index is 0
        // Zero-padding turns monthOfYear 2 and dayOfMonth 5 into "03" and "05", so mValue ends in
        // "-03-05" and the text starts with "05/03/".
        if (month.length() == 1) {
            month = "0" + month;
        }

        String day = String.valueOf(dayOfMonth);
        if (day.length() == 1) {
            day = "0" + day;
        }

        mValue = String.format("%s-%s-%s", year, month, day);
        setText(String.format("%s/%s/%s", day, month, year));
    }

}
