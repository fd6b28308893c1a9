/*
 * Declares getter and setter pairs for ten String fields, with no numeric or nested types.
 */
package io.realm;

public interface DiagnosticoRealmProxyInterface {
    public String realmGet$muestra();
    public String realmGet$unidades();
    /**
     * The lower and upper bounds come in M and H variants and are Strings, so any numeric
     * comparison needs callers to parse them first.
     */
    public String realmGet$valorInferiorM();
    public String realmGet$valorSuperiorM();
    public String realmGet$valorInferiorH();
    public String realmGet$valorSuperiorH();
    public String realmGet$interpretacionValorInferior();
    public String realmGet$interpretacionValorSuperior();
    /**
     * servicios_id holds an id as a String rather than a reference to a Servicio object.
     */
    public String realmGet$servicios_id();
    public String realmGet$indicacion();

    public void realmSet$muestra(String value);
    public void realmSet$unidades(String value);
    public void realmSet$valorInferiorM(String value);
    public void realmSet$valorSuperiorM(String value);
    public void realmSet$valorInferiorH(String value);
    public void realmSet$valorSuperiorH(String value);
    public void realmSet$interpretacionValorInferior(String value);
    public void realmSet$interpretacionValorSuperior(String value);
    public void realmSet$servicios_id(String value);
    public void realmSet$indicacion(String value);
}
