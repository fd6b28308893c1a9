/*
 * Connects InfoActivity's full-screen frame to its tap handler and removes that connection on
 * unbind.
 */
package com.telrafen.checkeate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class InfoActivity_ViewBinding<T extends InfoActivity> implements Unbinder {
  protected T target;

  private View viewFrameLayout;

  @UiThread
  public InfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no frameLayout view. The message names clickScreen as the handler
    // that needs it.
    view = Utils.findRequiredView(source, R.id.frameLayout, "method 'clickScreen'");
    viewFrameLayout = view;
    // The debouncing listener ignores rapid repeated taps, so one quick double tap starts the home
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewFrameLayout.setOnClickListener(null);
    viewFrameLayout = null;

    this.target = null;
  }
}
