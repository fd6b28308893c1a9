package com.telrafen.checkeate.models;

import io.realm.RealmObject;

/**
 * Its key is id, not _id. The coordinates of ubicacion are [longitude, latitude].
 */
public class Emergencia extends RealmObject {
    private String id;
    private String tipo;
    private String titulo;
    private String descripcion;
    private Ubicacion ubicacion;
    private String telefono;

    public String getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public Ubicacion getUbicacion() {
        return ubicacion;
    }

    public String getTelefono() {
        return telefono;
    }
}
