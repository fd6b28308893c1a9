/*
 * Declares getter and setter pairs for five fields, one of them a list of RealmString entries
 * rather than plain strings.
 */
package io.realm;

import com.telrafen.checkeate.models.RealmString;

public interface CausaRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$nombre();
    public String realmGet$tipoCausa();
    public RealmList<RealmString> realmGet$servicios();
    /**
     * A primitive boolean, so it always holds true or false and never null.
     */
    public boolean realmGet$antecedente();

    public void realmSet$_id(String value);
    public void realmSet$nombre(String value);
    public void realmSet$tipoCausa(String value);
    public void realmSet$servicios(RealmList<RealmString> value);
    public void realmSet$antecedente(boolean value);
}
