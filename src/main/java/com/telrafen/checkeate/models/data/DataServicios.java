package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Servicio;

import java.util.List;

/**
 * Wraps the list under data. It stays null until setData runs.
 */
public class DataServicios {

    private List<Servicio> data;

    public List<Servicio> getData() {
        return data;
    }

    public void setData(List<Servicio> data) {
        this.data = data;
    }

}
