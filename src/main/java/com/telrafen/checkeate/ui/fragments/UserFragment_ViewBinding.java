/*
 * Connects a UserFragment to its inflated views: the constructor fills each bound field and routes
 * clicks on recomendados to clickRecomendados, and unbind undoes each of these steps. A required
 * lookup throws, naming the field or method, when its id is missing from the layout. The layout
 * and the annotated fields must therefore stay in step.
 */
package com.telrafen.checkeate.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the recomendados view.
   */
  private View view2131689770;

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", TextView.class);
    target.editUserDivider = Utils.findRequiredView(source, R.id.edit_user_divider, "field 'editUserDivider'");
    target.citasCreadas = Utils.findRequiredViewAsType(source, R.id.citas_creadas, "field 'citasCreadas'", TextView.class);
    target.citasNumber = Utils.findRequiredViewAsType(source, R.id.citas_number, "field 'citasNumber'", TextView.class);
    target.citasDivider = Utils.findRequiredView(source, R.id.citas_divider, "field 'citasDivider'");
    target.mapa = Utils.findRequiredViewAsType(source, R.id.mapa, "field 'mapa'", TextView.class);
    target.mapaDivider = Utils.findRequiredView(source, R.id.mapa_divider, "field 'mapaDivider'");
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneDivider = Utils.findRequiredView(source, R.id.phone_divider, "field 'phoneDivider'");
    view = Utils.findRequiredView(source, R.id.recomendados, "method 'clickRecomendados'");
    view2131689770 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecomendados();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editUser = null;
    target.editUserDivider = null;
    target.citasCreadas = null;
    target.citasNumber = null;
    target.citasDivider = null;
    target.mapa = null;
    target.mapaDivider = null;
    target.phone = null;
    target.phoneDivider = null;

    view2131689770.setOnClickListener(null);
    view2131689770 = null;

    // Clearing target last makes each binding usable for one unbind only.
    this.target = null;
  }
}
