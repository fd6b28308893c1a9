/*
 * Booking request tying one appointment, a time plus an item id, to a purchase order id.
 */
package com.telrafen.checkeate.models.request;

import java.util.ArrayList;
import java.util.List;

public class RequestCitas {

    public RequestCitas(String fechaHoraAtencion, String items_id, String ordenesDeCompra_id) {
        citas.add(new Citas(fechaHoraAtencion, items_id));
        this.ordenesDeCompra_id = ordenesDeCompra_id;
    }

    private String ordenesDeCompra_id;
    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds to it; after construction it holds exactly one Citas.
     */
    private List<Citas> citas = new ArrayList<>();

    static class Citas {

        public Citas(String fechaHoraAtencion, String items_id) {
            this.fechaHoraAtencion = fechaHoraAtencion;
            this.items_id = items_id;
        }

        String fechaHoraAtencion;
        String items_id;
    }

}
