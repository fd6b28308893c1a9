/*
 * ButterKnife.bind(this) in CalendarActivity runs this constructor, which looks up the four views
 * by id, checks their types and assigns them to the activity's package-visible fields. A missing
 * or wrongly typed view makes the lookup throw during bind, so the layout ids must match. unbind
 * nulls those fields and the target, and a second call throws IllegalStateException.
 */
package com.telrafen.checkeate.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CalendarActivity_ViewBinding<T extends CalendarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CalendarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mHorizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'mHorizontalRecyclerView'", RecyclerView.class);
    target.mVerticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.vertical_recycler_view, "field 'mVerticalRecyclerView'", RecyclerView.class);
    target.tvFullDate = Utils.findRequiredViewAsType(source, R.id.full_date, "field 'tvFullDate'", TextView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_calendar, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHorizontalRecyclerView = null;
    target.mVerticalRecyclerView = null;
    target.tvFullDate = null;
    target.mViewStub = null;

    this.target = null;
  }
}
