/*
 * Wires SignActivity's annotated fields to views found under the source view, and hooks the gender
 * field and update button to showSexSelector and updateUser. The required lookups fail with an
 * exception when a view is missing or has the wrong type, so the layout must contain every id used
 * here. unbind reverses the binding: it nulls the fields, detaches both listeners and can run only
 * once. The debouncing listeners collapse rapid repeated clicks, so a double tap does not send two
 * updates.
 */
package com.telrafen.checkeate.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.utils.DateDisplayPicker;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
  protected T target;

  /**
   * The gender view, kept so that unbind can remove its click listener.
   */
  private View view2131689724;

  /**
   * The update button, kept for the same reason.
   */
  private View view2131689725;

  @UiThread
  public SignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.content_user_data, "field 'mUserContainer'", LinearLayout.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.sign_up_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.sign_up_last_name, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.sign_up_email, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mPassword'", TextInputLayout.class);
    target.mCellPhone = Utils.findRequiredViewAsType(source, R.id.sign_up_cellphone, "field 'mCellPhone'", EditText.class);
    // One lookup serves both the field and the click method, and the result is then cast to
    // EditText for the field.
    view = Utils.findRequiredView(source, R.id.sign_up_gender, "field 'mGender' and method 'showSexSelector'");
    target.mGender = Utils.castView(view, R.id.sign_up_gender, "field 'mGender'", EditText.class);
    view2131689724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSexSelector();
      }
    });
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.bornDate, "field 'datePicker'", DateDisplayPicker.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_sign, "field 'mViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.btn_user_update, "method 'updateUser'");
    view2131689725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mUserContainer = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mCellPhone = null;
    target.mGender = null;
    target.datePicker = null;
    target.mViewStub = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131689724.setOnClickListener(null);
    view2131689724 = null;
    view2131689725.setOnClickListener(null);
    view2131689725 = null;

    this.target = null;
  }
}
