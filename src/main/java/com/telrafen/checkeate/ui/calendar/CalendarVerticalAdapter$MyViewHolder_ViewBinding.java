/*
 * Binds a time-slot row. The time label and the status text are both required views, and each gets
 * ButterKnife's debouncing click listener that calls containerClick, so a tap on either part of
 * the row acts the same. Each clicked view has its own field so unbind can detach both listeners
 * before clearing the holder's references. A second unbind throws IllegalStateException.
 */
package com.telrafen.checkeate.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CalendarVerticalAdapter$MyViewHolder_ViewBinding<T extends CalendarVerticalAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  private View view2131689812;

  private View view2131689813;

  @UiThread
  public CalendarVerticalAdapter$MyViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same containerClick is wired to this view and to tvStatus below; if the id is absent,
    // the error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tvLabelTime, "field 'tvLabelTime' and method 'containerClick'");
    target.tvLabelTime = Utils.castView(view, R.id.tvLabelTime, "field 'tvLabelTime'", TextView.class);
    view2131689812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'containerClick'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view2131689813 = view;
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

    target.tvLabelTime = null;
    target.tvStatus = null;

    view2131689812.setOnClickListener(null);
    view2131689812 = null;
    view2131689813.setOnClickListener(null);
    view2131689813 = null;

    this.target = null;
  }
}
