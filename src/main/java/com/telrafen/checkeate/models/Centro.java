/*
 * Realm-stored center with an id, a name, contact details, opening hours, an image reference, an
 * address, a location and a note. BaseDAO finds centers by _id or by name ignoring case, and lists
 * them all. CentroPrice.newInstance reads the name and the coordinates under ubicacion to build a
 * priced, distance-tagged entry.
 */
package com.telrafen.checkeate.models;

import io.realm.RealmObject;

public class Centro extends RealmObject {
    private String _id;
    private String nombre;
    private String email;
    private String imagen;
    /**
     * Opening and closing hours are kept as strings exactly as received; nothing here parses them.
     */
    private String horaInicio;
    private String horaFin;
    private String webSite;
    private String telefono;
    private String direccion;
    /**
     * CentroPrice expects its coordinate list to hold exactly two entries, latitude then
     * longitude, as numeric strings.
     */
    private Ubicacion ubicacion;
    private String nota;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public Ubicacion getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(Ubicacion ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }
}
