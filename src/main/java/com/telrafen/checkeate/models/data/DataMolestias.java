/*
 * Holds a list of Molestia objects under the single field data, read and replaced through getData
 * and setData.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Molestia;

import java.util.List;

public class DataMolestias {

    private List<Molestia> data;

    public List<Molestia> getData() {
        return data;
    }

    public void setData(List<Molestia> data) {
        this.data = data;
    }

}
