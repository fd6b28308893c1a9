/*
 * Realm-persisted user record with an _id, first and last name, email, mobile number, gender and
 * birth date, all stored as strings and read or written through plain accessors with no
 * validation.
 */
package com.telrafen.checkeate.models;

import io.realm.RealmObject;

public class Usuario extends RealmObject {

    /**
     * The identifier is a plain String copied in by set_id; nothing here generates it or enforces
     * uniqueness.
     */
    private String _id;
    private String nombre;
    private String apellido;
    private String email;
    private String celular;
    private String genero;
    /**
     * Birth date is stored as text exactly as given, so any format checking happens outside this
     * class.
     */
    private String fechaNacimiento;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

}
