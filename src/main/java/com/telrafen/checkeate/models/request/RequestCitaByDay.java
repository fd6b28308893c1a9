/*
 * Carries service and centre ids, set once by the constructor, plus a date the constructor leaves
 * null for the caller to assign.
 */
package com.telrafen.checkeate.models.request;

public class RequestCitaByDay {

    public RequestCitaByDay(String serviceId, String centroId) {
        this.servicios_id = serviceId;
        this.centros_id = centroId;
    }

    private String servicios_id;
    private String centros_id;
    public String fecha_cita;
}
