package com.telrafen.checkeate.models;

import io.realm.RealmObject;

/**
 * nombreSearch and diagnostico are not sent by the server; BaseDAO.addDiagnosticoToServicio sets
 * them before storing.
 */
public class Servicio extends RealmObject {
    private String _id;
    private String nombre;
    private String nombreSearch;
    private String descripcion;
    private Diagnostico diagnostico;
    private String tipo;
    private String keywords;

    public String get_id() {
        return _id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombreSearch(String nombreSearch) {
        this.nombreSearch = nombreSearch;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDiagnostico(Diagnostico diagnostico) {
        this.diagnostico = diagnostico;
    }

    public String getTipo() {
        return tipo;
    }
}
