/*
 * Copies IngreseResultadosActivity's views into its fields and connects the two clickable views to
 * analizar and showExamDetail. Each click goes through a DebouncingOnClickListener, which drops
 * repeat clicks that come too soon. unbind clears the view fields, removes both click listeners
 * and releases the target. Missing views fail with an exception that names the field or method.
 */
package com.telrafen.checkeate.ui.resultados;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class IngreseResultadosActivity_ViewBinding<T extends IngreseResultadosActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clicked views so that unbind can remove their listeners;
   * view2131689714 holds the yellow circle and is not copied into the activity.
   */
  private View view2131689719;

  private View view2131689714;

  @UiThread
  public IngreseResultadosActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.examTitle = Utils.findRequiredViewAsType(source, R.id.exam_title, "field 'examTitle'", TextView.class);
    target.muestra = Utils.findRequiredViewAsType(source, R.id.exam_units_name, "field 'muestra'", TextView.class);
    target.resultInput = Utils.findRequiredViewAsType(source, R.id.exam_result_value, "field 'resultInput'", EditText.class);
    target.units = Utils.findRequiredViewAsType(source, R.id.exam_units_value, "field 'units'", TextView.class);
    target.appResults = Utils.findRequiredViewAsType(source, R.id.app_exam_results, "field 'appResults'", TextView.class);
    // The button is looked up once and used twice: it is cast into btnAnalizar and it gets the
    // analizar click handler.
    view = Utils.findRequiredView(source, R.id.btn_analizar, "field 'btnAnalizar' and method 'analizar'");
    target.btnAnalizar = Utils.castView(view, R.id.btn_analizar, "field 'btnAnalizar'", Button.class);
    view2131689719 = view;
    // target is final so the anonymous listener can call back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.analizar();
      }
    });
    view = Utils.findRequiredView(source, R.id.results_circle_yellow, "method 'showExamDetail'");
    view2131689714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExamDetail();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.examTitle = null;
    target.muestra = null;
    target.resultInput = null;
    target.units = null;
    target.appResults = null;
    target.btnAnalizar = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // unbound activity.
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;

    this.target = null;
  }
}
