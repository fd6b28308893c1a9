package com.telrafen.checkeate.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * servicios holds Servicio ids wrapped in RealmString.
 */
public class Riesgo extends RealmObject {
    private String _id;
    private String nombre;
    private String descripcion;
    private String recomendacion;
    private RealmList<RealmString> servicios;

    public String get_id() {
        return _id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getRecomendacion() {
        return recomendacion;
    }

    public RealmList<RealmString> getServicios() {
        return servicios;
    }
}
