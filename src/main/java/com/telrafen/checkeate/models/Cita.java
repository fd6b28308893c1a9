package com.telrafen.checkeate.models;

import io.realm.RealmObject;

/**
 * An appointment as the server lists it. servicio and paciente are names, orden_id the purchase
 * order it belongs to.
 */
public class Cita extends RealmObject {
    private String orden_id;
    private String servicio;
    private String paciente;
    private String fechaHoraAtencion;
    private double precio;
    private String tipoPago;
    private String estadoPago;

    public String getOrden_id() {
        return orden_id;
    }

    public String getServicio() {
        return servicio;
    }

    public String getFechaHoraAtencion() {
        return fechaHoraAtencion;
    }
}
