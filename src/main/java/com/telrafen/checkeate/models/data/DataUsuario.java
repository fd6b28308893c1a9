/*
 * Holds a single Usuario, not a list, under the field data.
 */
package com.telrafen.checkeate.models.data;

import com.telrafen.checkeate.models.Usuario;

public class DataUsuario {

    private Usuario data;

    public Usuario getData() {
        return data;
    }

    public void setData(Usuario data) {
        this.data = data;
    }

}
