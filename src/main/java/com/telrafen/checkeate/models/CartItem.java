/*
 * Realm-stored cart entry holding the ids and display names of a center and a service, with a
 * regular and a promotional price. BaseDAO.addCartItem treats the centroId and serviceId pair as
 * identity and stores at most one item per pair. fetchCartItems reads the items, and
 * deleteCartItem or clearCartItems removes them.
 */
package com.telrafen.checkeate.models;

import io.realm.RealmObject;

public class CartItem extends RealmObject {
    private String centroId;
    private String serviceId;
    private double price;
    private String centroName;
    private String serviceName;
    private double precioPromocion;

    public double getPrecioPromocion() {
        return precioPromocion;
    }

    public void setPrecioPromocion(double precioPromocion) {
        this.precioPromocion = precioPromocion;
    }

    public String getCentroId() {
        return centroId;
    }

    public void setCentroId(String centroId) {
        this.centroId = centroId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCentroName() {
        return centroName;
    }

    public void setCentroName(String centroName) {
        this.centroName = centroName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
