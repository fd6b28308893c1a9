/*
 * Binds a day-strip row. It fills the holder's two TextViews and its container, and routes clicks
 * on the container through ButterKnife's debouncing listener to containerClick. The clicked view
 * is kept in view2131689809 so unbind can remove its listener and drop the reference along with
 * the holder's fields. Unbinding twice throws IllegalStateException.
 */
package com.telrafen.checkeate.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CalendarHorizontalAdapter$MyViewHolder_ViewBinding<T extends CalendarHorizontalAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  private View view2131689809;

  @UiThread
  public CalendarHorizontalAdapter$MyViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.dayOfWeek, "field 'tvDayOfWeek'", TextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.dayNumber, "field 'tvDayNumber'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // binding; the message names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.horizontal_container, "field 'mContainer' and method 'containerClick'");
    target.mContainer = Utils.castView(view, R.id.horizontal_container, "field 'mContainer'", LinearLayout.class);
    view2131689809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDayOfWeek = null;
    target.tvDayNumber = null;
    target.mContainer = null;

    view2131689809.setOnClickListener(null);
    view2131689809 = null;

    this.target = null;
  }
}
