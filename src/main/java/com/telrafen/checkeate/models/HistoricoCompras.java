package com.telrafen.checkeate.models;

import java.util.List;

/**
 * Reply shape of a user's purchase orders. data stays null when absent.
 */
public class HistoricoCompras {
    public List<Item> data;

    public static class Item {
        public String _id;
        public String fechaHoraRegistro;
        public double precioTotal;
        public String tipoPago;
    }
}
