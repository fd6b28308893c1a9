package com.telrafen.checkeate.models;

/**
 * A plain object, not stored in Realm: one centro's price for a service, as the server sends it.
 */
public class Precio {
    private String precios_id;
    private String centros_id;
    private double precio;
    private double precioPromocion;

    public String getPrecios_id() {
        return precios_id;
    }

    public String getCentros_id() {
        return centros_id;
    }

    public double getPrecio() {
        return precio;
    }

    public double getPrecioPromocion() {
        return precioPromocion;
    }
}
