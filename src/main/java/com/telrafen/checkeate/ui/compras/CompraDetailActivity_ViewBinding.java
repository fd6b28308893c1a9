/*
 * Connects CompraDetailActivity's seven view fields to views found by id, and sets them back to
 * null on unbind. Six are looked up with a type check; the loading view is looked up as a plain
 * View, matching its field type. Any missing id makes the binding fail when it is constructed.
 */
package com.telrafen.checkeate.ui.compras;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CompraDetailActivity_ViewBinding<T extends CompraDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompraDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.edad = Utils.findRequiredViewAsType(source, R.id.edad, "field 'edad'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.examPrice = Utils.findRequiredViewAsType(source, R.id.precio, "field 'examPrice'", TextView.class);
    target.tvCodigoAtencion = Utils.findRequiredViewAsType(source, R.id.tv_codigo_atencion, "field 'tvCodigoAtencion'", TextView.class);
    target.viewStub = Utils.findRequiredView(source, R.id.stub_loading, "field 'viewStub'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_reserva, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call hits the guard
    // above.
    this.target = null;

    target.fullName = null;
    target.edad = null;
    target.gender = null;
    target.examPrice = null;
    target.tvCodigoAtencion = null;
    target.viewStub = null;
    target.mRecyclerView = null;
  }
}
