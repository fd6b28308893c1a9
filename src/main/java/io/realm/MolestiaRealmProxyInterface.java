/*
 * Declares getter and setter pairs for six fields: five Strings and a causas list of RealmString
 * entries.
 */
package io.realm;

import com.telrafen.checkeate.models.RealmString;

public interface MolestiaRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$nombre();
    public String realmGet$descripcion();
    public String realmGet$definicion();
    /**
     * keywords is one String, not a list, so several keywords must share it.
     */
    public String realmGet$keywords();
    public RealmList<RealmString> realmGet$causas();

    public void realmSet$_id(String value);
    public void realmSet$nombre(String value);
    public void realmSet$descripcion(String value);
    public void realmSet$definicion(String value);
    public void realmSet$keywords(String value);
    public void realmSet$causas(RealmList<RealmString> value);
}
