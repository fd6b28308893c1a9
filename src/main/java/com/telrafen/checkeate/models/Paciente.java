package com.telrafen.checkeate.models;

import java.io.Serializable;

/**
 * A plain object, not stored in Realm. Serializable because it travels in an Intent. Gender and
 * birth date are text.
 */
public class Paciente implements Serializable {
    private String _id;
    private String nombre;
    private String apellido;
    private String dni;
    private String genero;
    private String fechaNacimiento;

    public String get_id() {
        return _id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public String getGenero() {
        return genero;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }
}
