/*
 * Connects HistoricoComprasActivity's recycler and loading-stub fields to the views with ids
 * recycler_list and stub_compras, type-checked as RecyclerView and ViewStub, and sets them back to
 * null on unbind. The layout must contain both ids, or the binding fails when constructed.
 */
package com.telrafen.checkeate.ui.compras;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class HistoricoComprasActivity_ViewBinding<T extends HistoricoComprasActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HistoricoComprasActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_compras, "field 'mViewStub'", ViewStub.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use; a repeat call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerList = null;
    target.mViewStub = null;
  }
}
