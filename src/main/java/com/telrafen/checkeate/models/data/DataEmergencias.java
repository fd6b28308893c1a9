/*
 * Wraps a list of Emergencia objects in one field named data, which stays null until setData runs.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Emergencia;

import java.util.List;

public class DataEmergencias {

    private List<Emergencia> data;

    public List<Emergencia> getData() {
        return data;
    }

    public void setData(List<Emergencia> data) {
        this.data = data;
    }

}
