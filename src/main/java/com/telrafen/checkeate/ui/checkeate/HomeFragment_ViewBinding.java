/*
 * Binds HomeFragment's views and click handlers to a layout root. The constructor finds each
 * required view by id, stores the three text views in the fragment's fields, and attaches
 * debouncing listeners that call showSexSelector, showAntecedentesSelector or clickCheckeate.
 * Every view that gets a listener is also kept in a private field so unbind can detach it and drop
 * the reference. unbind clears the fragment's fields, the listeners and the target in turn, and a
 * second call throws IllegalStateException.
 */
package com.telrafen.checkeate.ui.checkeate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrafen.checkeate.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View tvSexView;

  private View tvAntecedentesView;

  private View trSexView;

  private View tvLblSexView;

  private View trAntecedentesView;

  private View tvLblAntecedentesView;

  private View btnCheckeateView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field or method in that error message.
    target.tvAgeValue = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAgeValue'", TextView.class);
    // tv_sex is both a bound field and a click target, so it is found once and then cast instead
    // of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSexValue' and method 'showSexSelector'");
    target.tvSexValue = Utils.castView(view, R.id.tv_sex, "field 'tvSexValue'", TextView.class);
    tvSexView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open the
    // selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSexSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_antecedentes, "field 'tvAntecedentesValue' and method 'showAntecedentesSelector'");
    target.tvAntecedentesValue = Utils.castView(view, R.id.tv_antecedentes, "field 'tvAntecedentesValue'", TextView.class);
    tvAntecedentesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAntecedentesSelector();
      }
    });
    // The row and label views have no field in the fragment; they are held only here so that their
    // listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tr_sex, "method 'showSexSelector'");
    trSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSexSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lbl_sex, "method 'showSexSelector'");
    tvLblSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSexSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_antecedentes, "method 'showAntecedentesSelector'");
    trAntecedentesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAntecedentesSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lbl_antecedentes, "method 'showAntecedentesSelector'");
    tvLblAntecedentesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAntecedentesSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checkeate, "method 'clickCheckeate'");
    btnCheckeateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckeate();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, which marks the binding as cleared, so a second
    // call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAgeValue = null;
    target.tvSexValue = null;
    target.tvAntecedentesValue = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvAntecedentesView.setOnClickListener(null);
    tvAntecedentesView = null;
    trSexView.setOnClickListener(null);
    trSexView = null;
    tvLblSexView.setOnClickListener(null);
    tvLblSexView = null;
    trAntecedentesView.setOnClickListener(null);
    trAntecedentesView = null;
    tvLblAntecedentesView.setOnClickListener(null);
    tvLblAntecedentesView = null;
    btnCheckeateView.setOnClickListener(null);
    btnCheckeateView = null;

    this.target = null;
  }
}
