/*
 * Asks for a user's upcoming appointments, stamping fecha at construction with today's date from
 * AppUtils.getToday using the pattern yyyy-MM-dd.
 */
package com.telrafen.checkeate.models.request;

import com.telrafen.checkeate.utils.AppUtils;

public class RequestCitasProximas {

    public RequestCitasProximas(String usuario) {
        this.usuario_id = usuario;
        this.fecha = AppUtils.getToday("yyyy-MM-dd");
    }

    private String usuario_id;
    public String fecha;
}
