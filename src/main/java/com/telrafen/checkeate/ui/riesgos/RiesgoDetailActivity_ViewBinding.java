package com.telrafen.checkeate.ui.riesgos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the three text views of RiesgoDetailActivity and clears them on unbind.
 */
public class RiesgoDetailActivity_ViewBinding<T extends RiesgoDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RiesgoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.description = Utils.findRequiredViewAsType(source, R.id.preventivo_description, "field 'description'", TextView.class);
    target.recomendacion = Utils.findRequiredViewAsType(source, R.id.preventivo_recomendacion, "field 'recomendacion'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.description = null;
    target.recomendacion = null;
    target.toolbarTitle = null;

    this.target = null;
  }
}
