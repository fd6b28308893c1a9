/*
 * Realm-stored cause with an id, a type, a name, an antecedent flag and a list of service ids
 * wrapped in RealmString. BaseDAO.fetchCausas resolves cause ids to these objects, and
 * CausasComparator orders them by tipoCausa.
 */
package com.telrafen.checkeate.models;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Comparator;

public class Causa extends RealmObject {
    private String _id;

    private boolean antecedente;

    private String tipoCausa;

    private String nombre;

    private RealmList<RealmString> servicios;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isAntecedente() {
        return antecedente;
    }

    public void setAntecedente(boolean antecedente) {
        this.antecedente = antecedente;
    }

    public String getTipoCausa() {
        return tipoCausa;
    }

    public void setTipoCausa(String tipoCausa) {
        this.tipoCausa = tipoCausa;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public RealmList<RealmString> getServicios() {
        return servicios;
    }

    public void setServicios(RealmList<RealmString> servicios) {
        this.servicios = servicios;
    }

    /**
     * Uses plain String.compareTo, so ordering is case-sensitive: "Examen" sorts before
     * "antecedente" because uppercase letters come first. A null tipoCausa throws.
     */
    public static Comparator<Causa> CausasComparator = new Comparator<Causa>() {

        public int compare(Causa c1, Causa c2) {
            String item1 = c1.getTipoCausa();
            String item2 = c2.getTipoCausa();
            return item1.compareTo(item2);
        }
    };
}
