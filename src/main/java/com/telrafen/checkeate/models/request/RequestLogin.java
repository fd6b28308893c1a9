package com.telrafen.checkeate.models.request;

public class RequestLogin {

    /**
     * Password recovery passes a null clave.
     */
    public RequestLogin(String email, String clave) {
        this.email = email;
        this.clave = clave;
    }

    private String email;
    private String clave;
}
