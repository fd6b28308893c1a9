package com.telrafen.checkeate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.telrafen.checkeate.R;

/**
 * Binds the map, the centre panel and its order button. A missing id, or a view of the wrong
 * type, makes binding throw.
 */
public class MapaActivity_ViewBinding<T extends MapaActivity> implements Unbinder {
  protected T target;

  private View viewBtnOrdenMedica;

  @UiThread
  public MapaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.panelCentro = Utils.findRequiredView(source, R.id.panel_centro, "field 'panelCentro'");
    target.tvNombre = Utils.findRequiredViewAsType(source, R.id.centro_nombre, "field 'tvNombre'", TextView.class);
    target.tvDireccion = Utils.findRequiredViewAsType(source, R.id.centro_direccion, "field 'tvDireccion'", TextView.class);
    target.tvTelefono = Utils.findRequiredViewAsType(source, R.id.centro_telefono, "field 'tvTelefono'", TextView.class);
    target.tvHorario = Utils.findRequiredViewAsType(source, R.id.centro_horario, "field 'tvHorario'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_orden_medica, "method 'crearOrdenMedica'");
    viewBtnOrdenMedica = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crearOrdenMedica();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.panelCentro = null;
    target.tvNombre = null;
    target.tvDireccion = null;
    target.tvTelefono = null;
    target.tvHorario = null;

    viewBtnOrdenMedica.setOnClickListener(null);
    viewBtnOrdenMedica = null;

    this.target = null;
  }
}
