/*
 * Connects UserActivity's annotated fields to the views inside a source view and sends clicks on
 * the gender, country and save views to the activity's handlers. unbind undoes all of this and can
 * run only once per binding.
 */
package com.telrafen.checkeate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.utils.DateDisplayPicker;
import com.telrafen.checkeate.utils.MyEditText;

public class UserActivity_ViewBinding<T extends UserActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep the views that received click listeners so that unbind can detach them; they
   * are not used for anything else.
   */
  private View view2131689613;

  private View view2131689728;

  private View view2131689729;

  @UiThread
  public UserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the layout lacks the id, so a
    // layout change that drops a view breaks here, not later.
    target.fullName = Utils.findRequiredViewAsType(source, R.id.name, "field 'fullName'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.gender, "field 'gender' and method 'onClickGender'");
    target.gender = Utils.castView(view, R.id.gender, "field 'gender'", MyEditText.class);
    view2131689613 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender();
      }
    });
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.bornDate, "field 'datePicker'", DateDisplayPicker.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", MyEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'onClickCountry'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", MyEditText.class);
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    // The save button has no field in the activity; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveUserData'");
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveUserData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fullName = null;
    target.gender = null;
    target.datePicker = null;
    target.phone = null;
    target.email = null;
    target.country = null;

    // Clearing each listener drops the anonymous class's reference to the activity, so the views
    // no longer hold it.
    view2131689613.setOnClickListener(null);
    view2131689613 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;

    this.target = null;
  }
}
