/*
 * Connects PatientAddActivity's annotated fields and its save button to the views found under a
 * given source, and undoes that in unbind. The constructor looks up each view by id, checks its
 * type and assigns it to the target's field, then gives the save button a click listener that
 * calls save. unbind clears every field and that listener and can run only once.
 */
package com.telrafen.checkeate.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.utils.DateDisplayPicker;
import com.telrafen.checkeate.utils.GenderPicker;

public class PatientAddActivity_ViewBinding<T extends PatientAddActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the save button after binding so unbind can remove its listener once the target fields
   * are cleared.
   */
  private View view2131689708;

  @UiThread
  public PatientAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the field's name for the message used when the view is missing or of
    // another type, so a layout lacking one of these ids fails here rather than later.
    target.cbuserData = Utils.findRequiredViewAsType(source, R.id.cb_user_data, "field 'cbuserData'", CheckBox.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.patient_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.patient_last_name, "field 'etLastName'", EditText.class);
    target.etDni = Utils.findRequiredViewAsType(source, R.id.patient_dni, "field 'etDni'", EditText.class);
    target.mBornDatePicker = Utils.findRequiredViewAsType(source, R.id.bornDate, "field 'mBornDatePicker'", DateDisplayPicker.class);
    target.mGenderPicker = Utils.findRequiredViewAsType(source, R.id.patient_gender, "field 'mGenderPicker'", GenderPicker.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_patient_add, "field 'mViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.btn_patient_save, "method 'save'");
    view2131689708 = view;
    // The debouncing listener filters a rapid repeat tap before it reaches save, which would
    // otherwise send the patient request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbuserData = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etDni = null;
    target.mBornDatePicker = null;
    target.mGenderPicker = null;
    target.mViewStub = null;

    // Removing the listener stops the button from reaching the activity through it after
    // unbinding.
    view2131689708.setOnClickListener(null);
    view2131689708 = null;

    this.target = null;
  }
}
