/*
 * Holds a list of Riesgos objects in one field named data, null until assigned through setData.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Riesgos;

import java.util.List;

public class DataRiesgos {

    private List<Riesgos> data;

    public List<Riesgos> getData() {
        return data;
    }

    public void setData(List<Riesgos> data) {
        this.data = data;
    }

}
