/*
 * Declares getter and setter pairs for seven fields, six Strings and one double.
 */
package io.realm;

public interface CitaRealmProxyInterface {
    public String realmGet$orden_id();
    public String realmGet$servicio();
    public String realmGet$paciente();
    /**
     * fechaHoraAtencion is a String, not a date type, so its format is left to callers.
     */
    public String realmGet$fechaHoraAtencion();
    public double realmGet$precio();
    public String realmGet$tipoPago();
    public String realmGet$estadoPago();

    public void realmSet$orden_id(String value);
    public void realmSet$servicio(String value);
    public void realmSet$paciente(String value);
    public void realmSet$fechaHoraAtencion(String value);
    public void realmSet$precio(double value);
    public void realmSet$tipoPago(String value);
    public void realmSet$estadoPago(String value);
}
