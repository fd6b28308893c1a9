/*
 * Looks up the fields and buttons of LoginFragment's view once, at construction, and routes the
 * two button taps to the fragment's forgotPassword and login methods. unbind undoes all of it and
 * leaves the binding unusable.
 */
package com.telrafen.checkeate.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

/**
 * Binds the two input fields of LoginFragment and wires its recovery and login buttons.
 */
public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View viewBtnForgotPass;

  private View viewBtnAction;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at construction if either id is missing or is not an EditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'etPassword'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'etUserName'", EditText.class);
    // The description string names the target method and is used only in the error thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.btn_forgotPass, "method 'forgotPassword'");
    viewBtnForgotPass = view;
    // The recovery button is debounced too, so a double tap sends one recovery request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'login'");
    viewBtnAction = view;
    // Debounced so a double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared so the fragment holds no views after unbind.
    target.etPassword = null;
    target.etUserName = null;

    // Removing the listeners releases their reference to the fragment.
    viewBtnForgotPass.setOnClickListener(null);
    viewBtnForgotPass = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;

    // A null target is what makes a later unbind throw.
    this.target = null;
  }
}
