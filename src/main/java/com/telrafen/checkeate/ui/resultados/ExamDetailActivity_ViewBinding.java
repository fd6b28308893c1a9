/*
 * Copies the exam detail screen's views into ExamDetailActivity's fields by id, and clears them in
 * unbind. The container is kept as a plain View and the other views are cast to their widget
 * types. A missing id or a wrong type fails with an exception that names the field.
 */
package com.telrafen.checkeate.ui.resultados;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class ExamDetailActivity_ViewBinding<T extends ExamDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExamDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.examTitle = Utils.findRequiredViewAsType(source, R.id.exam_title, "field 'examTitle'", TextView.class);
    target.examDescription = Utils.findRequiredViewAsType(source, R.id.exam_description, "field 'examDescription'", TextView.class);
    // Only View is needed here, so unlike the other lookups no cast is checked.
    target.containerPeru = Utils.findRequiredView(source, R.id.container_peru, "field 'containerPeru'");
    target.rgTabFilter = Utils.findRequiredViewAsType(source, R.id.rg_tabs_filter, "field 'rgTabFilter'", RadioGroup.class);
    target.rvCentros = Utils.findRequiredViewAsType(source, R.id.recycler_centros, "field 'rvCentros'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.stub_exam_detail, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.examTitle = null;
    target.examDescription = null;
    target.containerPeru = null;
    target.rgTabFilter = null;
    target.rvCentros = null;
    target.mViewStub = null;

    this.target = null;
  }
}
