/*
 * Binder for ReservarActivity. The constructor fills the activity's seven bound view fields from
 * the source view and makes the pay button call pagar(). unbind() nulls the same fields and
 * detaches the listener. The button is also held in viewBtnPagar, so unbind can reach it after the
 * target's field is cleared.
 */
package com.telrafen.checkeate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the patient data, total, item list, loading view and pay button of activity_reservar. A
 * missing id, or a view of the wrong type, makes binding throw.
 */
public class ReservarActivity_ViewBinding<T extends ReservarActivity> implements Unbinder {
  protected T target;

  private View viewBtnPagar;

  @UiThread
  public ReservarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.edad = Utils.findRequiredViewAsType(source, R.id.edad, "field 'edad'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.examPrice = Utils.findRequiredViewAsType(source, R.id.precio, "field 'examPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_reserva, "field 'mRecyclerView'", RecyclerView.class);
    // The pay button is looked up once as a plain View and then cast for the field, so one view
    // serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_pagar, "field 'btnPagar' and method 'pagar'");
    target.btnPagar = Utils.castView(view, R.id.btn_pagar, "field 'btnPagar'", Button.class);
    viewBtnPagar = view;
    // DebouncingOnClickListener drops a click that follows another too soon, so a double tap calls
    // pagar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pagar();
      }
    });
    // viewStub is kept as a plain View, so any view type with this id is accepted.
    target.viewStub = Utils.findRequiredView(source, R.id.stub_loading, "field 'viewStub'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because target is nulled only at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fullName = null;
    target.edad = null;
    target.gender = null;
    target.examPrice = null;
    target.mRecyclerView = null;
    target.btnPagar = null;
    target.viewStub = null;

    // The listener is removed from the held view, since target.btnPagar is already null at this
    // point.
    viewBtnPagar.setOnClickListener(null);
    viewBtnPagar = null;

    this.target = null;
  }
}
