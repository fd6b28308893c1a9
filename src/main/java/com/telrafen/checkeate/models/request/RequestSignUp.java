/*
 * Sign-up request carrying email, password, first and last name and mobile; ResponseSignUp models
 * the reply with ok, status and the new user id.
 */
package com.telrafen.checkeate.models.request;

public class RequestSignUp {

    public RequestSignUp(String email, String password, String nombre, String apellido, String celular) {
        this.email = email;
        // The password parameter is stored in the field named clave.
        this.clave = password;
        this.nombre = nombre;
        this.apellido = apellido;
        this.celular = celular;
    }

    private String email;
    private String clave;
    private String nombre;
    private String apellido;
    private String celular;

    public static class ResponseSignUp {
        public boolean ok;
        public int status;
        public String usuarios_id;
    }
}
