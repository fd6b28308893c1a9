/*
 * Payment request for a cart with user and patient ids, a total, a payment state, a location list,
 * one Item per cart entry and a payment type; the nested response returns an ok flag and the
 * created id.
 */
package com.telrafen.checkeate.models.request;

import com.telrafen.checkeate.models.CartItem;

import java.util.List;

public class RequestPay {
    public String usuarios_id;
    public String pacientes_id;
    public String precioTotal;
    /**
     * As an int with no initializer, the payment state is 0 until a caller assigns it, while the
     * two lists stay null until set.
     */
    public int estadoPago;
    public List<String> ubicacion;
    public List<Item> items;
    public String tipoPago;

    public static class Item {
        public Item(CartItem cartItem) {
            this.centros_id = cartItem.getCentroId();
            // String concatenation converts the cart price to text, since precio is a String.
            this.precio = cartItem.getPrice() + "";
            this.servicios_id = cartItem.getServiceId();
        }

        public String centros_id;
        public String precio;
        public String servicios_id;
    }

    public static class ResponsePay {
        public boolean ok;
        public ResponsePayData data;
    }

    public static class ResponsePayData {
        public String _id;
    }

}
