/*
 * Wraps a list of Precio objects in the field data; setData replaces the whole reference at once.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Precio;

import java.util.List;

public class DataPrecios {

    private List<Precio> data;

    public List<Precio> getData() {
        return data;
    }

    public void setData(List<Precio> data) {
        this.data = data;
    }

}
