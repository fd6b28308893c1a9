/*
 * Wraps a list of Causa objects in one field named data, null until setData assigns it.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Causa;

import java.util.List;

public class DataCausas {

    private List<Causa> data;

    public List<Causa> getData() {
        return data;
    }

    public void setData(List<Causa> data) {
        this.data = data;
    }

}
