/*
 * Copies the five text views of a row in the centres list into the matching
 * CentroAdapter.ViewHolder fields, and clears them again on unbind. The constructor looks up each
 * view by id in the row's root view and casts it to TextView. A missing or wrongly typed view
 * fails with an exception that names the field. unbind can run only once per instance.
 */
package com.telrafen.checkeate.ui.resultados;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CentroAdapter$ViewHolder_ViewBinding<T extends CentroAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CentroAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the id in the inflated row layout. A missing id stops the holder's
    // construction instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.centro_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.centro_price, "field 'tvPrice'", TextView.class);
    target.tvPrecioPromocion = Utils.findRequiredViewAsType(source, R.id.centro_precio_promocion, "field 'tvPrecioPromocion'", TextView.class);
    target.tvCentroInfo = Utils.findRequiredViewAsType(source, R.id.square_centro_info, "field 'tvCentroInfo'", TextView.class);
    target.tvComprar = Utils.findRequiredViewAsType(source, R.id.square_comprar, "field 'tvComprar'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPrecioPromocion = null;
    target.tvCentroInfo = null;
    target.tvComprar = null;

    this.target = null;
  }
}
