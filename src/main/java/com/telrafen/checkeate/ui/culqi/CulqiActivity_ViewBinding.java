package com.telrafen.checkeate.ui.culqi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the pay button of CulqiActivity, which is both a field and the click target of doPay.
 */
public class CulqiActivity_ViewBinding<T extends CulqiActivity> implements Unbinder {
  protected T target;

  private View viewBtnPay;

  @UiThread
  public CulqiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One view is both the btnPay field and the click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'doPay'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // Debounced so a double tap asks for one token only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPay = null;

    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;

    this.target = null;
  }
}
