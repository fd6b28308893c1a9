/*
 * Wraps a list of Terminos objects under data, reached only through getData and setData.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Terminos;

import java.util.List;

public class DataTerminos {

    private List<Terminos> data;

    public List<Terminos> getData() {
        return data;
    }

    public void setData(List<Terminos> data) {
        this.data = data;
    }
}
