/*
 * Declares getter and setter pairs for four String fields and a servicios list of RealmString
 * entries.
 */
package io.realm;

import com.telrafen.checkeate.models.RealmString;

public interface RiesgoRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$nombre();
    public String realmGet$descripcion();
    public String realmGet$recomendacion();
    /**
     * Same list type as servicios in the Causa accessors, holding RealmString entries rather than
     * plain Strings.
     */
    public RealmList<RealmString> realmGet$servicios();

    public void realmSet$_id(String value);
    public void realmSet$nombre(String value);
    public void realmSet$descripcion(String value);
    public void realmSet$recomendacion(String value);
    public void realmSet$servicios(RealmList<RealmString> value);
}
