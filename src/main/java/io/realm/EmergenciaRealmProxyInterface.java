/*
 * Declares getter and setter pairs for six fields, five Strings and one nested Ubicacion.
 */
package io.realm;

import com.telrafen.checkeate.models.Ubicacion;

public interface EmergenciaRealmProxyInterface {
    /**
     * Unlike Causa, Centro and others, the identifier here is named id, without the leading
     * underscore.
     */
    public String realmGet$id();
    public String realmGet$tipo();
    public String realmGet$titulo();
    public String realmGet$descripcion();
    public Ubicacion realmGet$ubicacion();
    public String realmGet$telefono();

    public void realmSet$id(String value);
    public void realmSet$tipo(String value);
    public void realmSet$titulo(String value);
    public void realmSet$descripcion(String value);
    public void realmSet$ubicacion(Ubicacion value);
    public void realmSet$telefono(String value);
}
