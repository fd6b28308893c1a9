/*
 * Declares getter and setter pairs for seven fields, six Strings and one nested Diagnostico.
 */
package io.realm;

import com.telrafen.checkeate.models.Diagnostico;

public interface ServicioRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$nombre();
    /**
     * nombreSearch is kept as its own field beside nombre, with separate accessors.
     */
    public String realmGet$nombreSearch();
    public String realmGet$descripcion();
    /**
     * The only non-String field, linking one Diagnostico object to this Servicio.
     */
    public Diagnostico realmGet$diagnostico();
    public String realmGet$tipo();
    public String realmGet$keywords();

    public void realmSet$_id(String value);
    public void realmSet$nombre(String value);
    public void realmSet$nombreSearch(String value);
    public void realmSet$descripcion(String value);
    public void realmSet$diagnostico(Diagnostico value);
    public void realmSet$tipo(String value);
    public void realmSet$keywords(String value);
}
