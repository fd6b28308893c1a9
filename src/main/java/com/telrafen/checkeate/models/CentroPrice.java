/*
 * Unmanaged value object pairing one center with one price, for display and sorting. newInstance
 * copies ids and prices from Precio and the name from Centro, builds the price labels and computes
 * the distance from the user's location. The three comparators give ascending orders by distance,
 * price or name.
 */
package com.telrafen.checkeate.models;

import android.location.Location;

import com.telrafen.checkeate.Total;
import com.telrafen.checkeate.utils.Logger;

import io.realm.RealmList;

import java.util.Comparator;

public class CentroPrice {

    public double precioPromocion;
    public String priceId;
    public String priceLabel;
    public double price;
    public String centroId;
    public String precioPromocionLabel;
    public String centroName;
    public double currentDistance;

    public static Comparator<CentroPrice> distanceComparator() {
        return new Comparator<CentroPrice>() {
            @Override
            public int compare(CentroPrice a, CentroPrice b) {
                // smallest distance first
                return a.currentDistance == b.currentDistance ? 0 : a.currentDistance < b.currentDistance ? -1 : 1;
            }
        };
    }

    /**
     * Ascending by regular price, with ties returning 0; for example, 40.0 against 55.5 gives -1.
     */
    public static Comparator<CentroPrice> priceComparator() {
        return new Comparator<CentroPrice>() {
            @Override
            public int compare(CentroPrice a, CentroPrice b) {
                return a.price == b.price ? 0 : a.price < b.price ? -1 : 1;
            }
        };
    }

    /**
     * Compares lowercased names, so "clinica" and "Clinica" are equal. A null centroName throws.
     */
    public static Comparator<CentroPrice> nameComparator() {
        return new Comparator<CentroPrice>() {
            @Override
            public int compare(CentroPrice a, CentroPrice b) {
                return a.centroName.toLowerCase().compareTo(b.centroName.toLowerCase());
            }
        };
    }

    /**
     * aLocation is overwritten with the center's coordinates, so the caller can reuse one
     * instance. If the coordinates are missing or unparsable, currentDistance stays 0.0, which
     * places the entry first under distanceComparator.
     */
    public static CentroPrice newInstance(Centro centro, Precio precio, Location myLocation, Location aLocation) {
        CentroPrice centroPrice = new CentroPrice();

        centroPrice.centroId = precio.getCentros_id();
        centroPrice.centroName = centro.getNombre();
        centroPrice.priceId = precio.getPrecios_id();
        centroPrice.price = precio.getPrecio();
        centroPrice.precioPromocion = precio.getPrecioPromocion();

        // Labels concatenate the double as Java prints it: a price of 50 gives "Precio S/. 50.0".
        centroPrice.priceLabel = "Precio S/. " + precio.getPrecio();
        centroPrice.precioPromocionLabel = "Precio Promoci\u00f3n S/. " + precio.getPrecioPromocion();

        // These static fields are overwritten on every call, so after building a list they hold
        // the values of the last Precio.
        Total.PrecioPromocionLabel = String.valueOf( precio.getPrecioPromocion());
        Total.PrecioLabel = String.valueOf( precio.getPrecio());

        // Catches a null ubicacion, a null myLocation and unparsable coordinates alike; each is
        // only logged, and the price entry is still returned.
        try {
            RealmList<RealmString> coordenadas = centro.getUbicacion().getCoordenadas();
            if (coordenadas.size() == 2) {
                aLocation.setLatitude(Double.valueOf(coordenadas.get(0).getValue()));
                aLocation.setLongitude(Double.valueOf(coordenadas.get(1).getValue()));

                // Location.distanceTo returns meters as a float, which is widened into the double
                // field.
                centroPrice.currentDistance = myLocation.distanceTo(aLocation);
            }
        } catch (Exception e) {
            Logger.e(e);
        }

        return centroPrice;
    }
}
