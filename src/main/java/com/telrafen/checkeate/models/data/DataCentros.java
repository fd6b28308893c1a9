package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Centro;

import java.util.List;

/**
 * Wraps the list under data. It stays null until setData runs.
 */
public class DataCentros {

    private List<Centro> data;

    public List<Centro> getData() {
        return data;
    }

    public void setData(List<Centro> data) {
        this.data = data;
    }

}
