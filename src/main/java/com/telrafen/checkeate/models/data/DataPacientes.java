package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Paciente;

import java.util.List;

/**
 * Wraps the list under data. It stays null until setData runs.
 */
public class DataPacientes {

    private List<Paciente> data;

    public List<Paciente> getData() {
        return data;
    }

    public void setData(List<Paciente> data) {
        this.data = data;
    }

}
