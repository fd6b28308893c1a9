package com.telrafen.checkeate.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * causas holds Causa ids wrapped in RealmString. BaseDAO.searchMolestias matches nombre and
 * keywords.
 */
public class Molestia extends RealmObject {
    private String _id;
    private String nombre;
    private String descripcion;
    private String definicion;
    private String keywords;
    private RealmList<RealmString> causas;

    public String get_id() {
        return _id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getDefinicion() {
        return definicion;
    }

    public RealmList<RealmString> getCausas() {
        return causas;
    }
}
