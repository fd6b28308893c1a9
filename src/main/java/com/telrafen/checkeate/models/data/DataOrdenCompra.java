/*
 * Holds one OrdenCompra, not a list, in a public field named data.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.OrdenCompra;

public class DataOrdenCompra {
    public OrdenCompra data;
}
