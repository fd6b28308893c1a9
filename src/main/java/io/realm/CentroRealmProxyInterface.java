/*
 * Declares getter and setter pairs for eleven fields, ten of them Strings and one a nested
 * Ubicacion object; each setter takes the type its getter returns.
 */
package io.realm;

import com.telrafen.checkeate.models.Ubicacion;

public interface CentroRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$nombre();
    public String realmGet$direccion();
    /**
     * The only non-String field here, pointing to a separate Ubicacion model.
     */
    public Ubicacion realmGet$ubicacion();
    public String realmGet$email();
    public String realmGet$imagen();
    public String realmGet$webSite();
    public String realmGet$telefono();
    /**
     * horaInicio and horaFin are plain Strings, so their time format is left to callers.
     */
    public String realmGet$horaInicio();
    public String realmGet$horaFin();
    public String realmGet$nota();

    public void realmSet$_id(String value);
    public void realmSet$nombre(String value);
    public void realmSet$direccion(String value);
    public void realmSet$ubicacion(Ubicacion value);
    public void realmSet$email(String value);
    public void realmSet$imagen(String value);
    public void realmSet$webSite(String value);
    public void realmSet$telefono(String value);
    public void realmSet$horaInicio(String value);
    public void realmSet$horaFin(String value);
    public void realmSet$nota(String value);
}
