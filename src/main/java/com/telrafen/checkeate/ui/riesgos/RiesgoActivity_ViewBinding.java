package com.telrafen.checkeate.ui.riesgos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the list and description of RiesgoActivity. The five category screens have no binding of
 * their own, so ButterKnife finds this one through their superclass.
 */
public class RiesgoActivity_ViewBinding<T extends RiesgoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RiesgoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.riesgo_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvDescription = null;

    this.target = null;
  }
}
