package com.telrafen.checkeate.models;

import java.util.List;

/**
 * One purchase order with its patient and items.
 */
public class OrdenCompra {
    public Paciente paciente;
    public List<OrdenItem> items;
    public String codigoAtencion;
    public double precioTotal;

    /**
     * An item without _id is not stored yet. servicioName and centroName are not sent by the
     * server; the screens fill them.
     */
    public static class OrdenItem {
        public String _id;
        public String servicios_id;
        public String centros_id;
        public double precio;
        public String fechaHoraAtencion;
        public String servicioName;
        public String centroName;
    }
}
