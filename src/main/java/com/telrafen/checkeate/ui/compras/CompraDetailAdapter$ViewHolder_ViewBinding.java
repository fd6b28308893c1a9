/*
 * Connects the five text views of one order-item row in CompraDetailAdapter.ViewHolder to the row
 * layout's views, and clears them on unbind. Each id is required and checked as a TextView, so the
 * schedule button btn_agendar must be a TextView or a subclass of it.
 */
package com.telrafen.checkeate.ui.compras;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CompraDetailAdapter$ViewHolder_ViewBinding<T extends CompraDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompraDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCentroName = Utils.findRequiredViewAsType(source, R.id.centro_name, "field 'tvCentroName'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.servicio_name, "field 'tvServiceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.servicio_price, "field 'tvPrice'", TextView.class);
    target.tvFecha = Utils.findRequiredViewAsType(source, R.id.servicio_fecha, "field 'tvFecha'", TextView.class);
    target.tvAgendar = Utils.findRequiredViewAsType(source, R.id.btn_agendar, "field 'tvAgendar'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCentroName = null;
    target.tvServiceName = null;
    target.tvPrice = null;
    target.tvFecha = null;
    target.tvAgendar = null;
  }
}
