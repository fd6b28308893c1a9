/*
 * Connects the four home-screen buttons to HomeActivity's click methods and removes those
 * connections on unbind. The constructor looks up each view, keeps it in a field and installs a
 * listener that forwards clicks to the target. unbind uses those fields to clear the listeners and
 * then drops its reference to the target.
 */
package com.telrafen.checkeate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * The views are kept only so that unbind can remove their listeners.
   */
  private View viewBtnHomeExam;

  private View viewBtnHomeCheckeate;

  private View viewBtnTutorial;

  private View viewBtnEmergency;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description passed here names the handler in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_home_exam, "method 'clickBtnExam'");
    viewBtnHomeExam = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not open the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnExam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_checkeate, "method 'clickBtnCheckeate'");
    viewBtnHomeCheckeate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnCheckeate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tutorial, "method 'btnTutorial'");
    viewBtnTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTutorial();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emergency, "method 'btnEmergency'");
    viewBtnEmergency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEmergency();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBtnHomeExam.setOnClickListener(null);
    viewBtnHomeExam = null;
    viewBtnHomeCheckeate.setOnClickListener(null);
    viewBtnHomeCheckeate = null;
    viewBtnTutorial.setOnClickListener(null);
    viewBtnTutorial = null;
    viewBtnEmergency.setOnClickListener(null);
    viewBtnEmergency = null;

    this.target = null;
  }
}
