package com.telrafen.checkeate.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the cart's toolbar and list and wires the reserve button; unbind() undoes both.
 */
public class CartActivity_ViewBinding<T extends CartActivity> implements Unbinder {
  protected T target;

  private View viewBtnReservar;

  @UiThread
  public CartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerCart = Utils.findRequiredViewAsType(source, R.id.recycler_cart, "field 'recyclerCart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reservar, "method 'reservar'");
    viewBtnReservar = view;
    // Debounced so a double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerCart = null;

    viewBtnReservar.setOnClickListener(null);
    viewBtnReservar = null;

    this.target = null;
  }
}
