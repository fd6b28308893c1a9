/*
 * Connects CitasActivity's recycler and loading-stub fields to the views with the matching ids,
 * checking their types, and sets those fields back to null on unbind. Each lookup is required, so
 * a layout that lacks either id fails when the binding is constructed.
 */
package com.telrafen.checkeate.ui.citas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class CitasActivity_ViewBinding<T extends CitasActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CitasActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_compras, "field 'mViewStub'", ViewStub.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerList = null;
    target.mViewStub = null;
  }
}
