package com.telrafen.checkeate.ui.analisis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the toolbar title of AnalisisActivity and clears it on unbind.
 */
public class AnalisisActivity_ViewBinding<T extends AnalisisActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnalisisActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;

    this.target = null;
  }
}
