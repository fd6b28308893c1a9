package com.telrafen.checkeate.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One risk category: the Riesgo objects grouped under nombre.
 */
public class Riesgos extends RealmObject {
    private String nombre;
    private RealmList<Riesgo> riesgos;

    public RealmList<Riesgo> getRiesgos() {
        return riesgos;
    }
}
