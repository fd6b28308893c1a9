package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Cita;

import java.util.List;

/**
 * Wraps the list under data. It stays null until setData runs.
 */
public class DataCitas {

    private List<Cita> data;

    public List<Cita> getData() {
        return data;
    }

    public void setData(List<Cita> data) {
        this.data = data;
    }

}
