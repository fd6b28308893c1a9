/*
 * Holds a list of Diagnostico objects in a single field named data; getData returns null until
 * setData has been called.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Diagnostico;

import java.util.List;

public class DataDiagnosticos {

    private List<Diagnostico> data;

    public List<Diagnostico> getData() {
        return data;
    }

    public void setData(List<Diagnostico> data) {
        this.data = data;
    }

}
