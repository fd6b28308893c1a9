/*
 * Binder for MolestiaDetailActivity. The constructor looks up four required TextViews in the
 * source view and stores them in the target's fields. unbind() nulls the same four fields. The
 * binder keeps the target between the two calls, so unbind works only once after construction.
 */
package com.telrafen.checkeate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds MolestiaDetailActivity's text views by id; unbind() clears them and throws if called twice.
 */
public class MolestiaDetailActivity_ViewBinding<T extends MolestiaDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MolestiaDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, so a
    // layout missing any of these ids fails at bind time rather than at first use.
    target.definicion = Utils.findRequiredViewAsType(source, R.id.molestia_definicion, "field 'definicion'", TextView.class);
    target.descripcion = Utils.findRequiredViewAsType(source, R.id.molestia_descripcion, "field 'descripcion'", TextView.class);
    target.causasText = Utils.findRequiredViewAsType(source, R.id.molestia_causas, "field 'causasText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated call stops at the check
    // above.
    this.target = null;

    target.definicion = null;
    target.descripcion = null;
    target.causasText = null;
    target.toolbarTitle = null;
  }
}
