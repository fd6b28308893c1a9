/*
 * Holds three static strings that any code in the app can read or set.
 */
package com.telrafen.checkeate;

public class Total {
    static public String    PrecioLabel,
                            PrecioPromocionLabel,
                            Examen;
}
