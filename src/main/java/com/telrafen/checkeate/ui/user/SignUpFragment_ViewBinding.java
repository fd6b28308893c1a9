/*
 * Binds SignUpFragment's five text fields and sends clicks on the sign-up button to signUp through
 * a debouncing listener that collapses rapid repeated clicks. Lookups throw when an id is missing
 * from the fragment's view or has the wrong type. unbind clears the fields and the listener, and
 * throws if it is called a second time.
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

public class SignUpFragment_ViewBinding<T extends SignUpFragment> implements Unbinder {
  protected T target;

  /**
   * The sign-up button, kept so that unbind can detach its listener.
   */
  private View view2131689764;

  @UiThread
  public SignUpFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.sign_up_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.sign_up_last_name, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.sign_up_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.sign_up_password, "field 'etPassword'", EditText.class);
    target.etCellPhone = Utils.findRequiredViewAsType(source, R.id.sign_up_cellphone, "field 'etCellPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'signUp'");
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etCellPhone = null;

    // Detaching the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    view2131689764.setOnClickListener(null);
    view2131689764 = null;

    this.target = null;
  }
}
