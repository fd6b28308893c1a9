/*
 * Connects PatientsActivity's no-data label, patient list and loading stub to views under the
 * given source and wires the add button to addPatient, then clears all of these in unbind, which
 * can run only once.
 */
package com.telrafen.checkeate.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class PatientsActivity_ViewBinding<T extends PatientsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the add button after binding so unbind can detach its listener.
   */
  private View view2131689699;

  @UiThread
  public PatientsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here, with the field named in the message.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.patient_no_data, "field 'tvNoData'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_patient, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_paciente, "field 'mViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.fab_add_patient, "method 'addPatient'");
    view2131689699 = view;
    // Debounced like other bound clicks, so rapid repeat taps are filtered before they reach
    // addPatient.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPatient();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoData = null;
    target.mRecyclerView = null;
    target.mViewStub = null;

    view2131689699.setOnClickListener(null);
    view2131689699 = null;

    this.target = null;
  }
}
