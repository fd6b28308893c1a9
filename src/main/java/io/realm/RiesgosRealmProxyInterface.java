/*
 * Declares accessors for a nombre and a list of full Riesgo objects grouped under it.
 */
package io.realm;

import com.telrafen.checkeate.models.Riesgo;

public interface RiesgosRealmProxyInterface {
    public String realmGet$nombre();
    public RealmList<Riesgo> realmGet$riesgos();

    public void realmSet$nombre(String value);
    public void realmSet$riesgos(RealmList<Riesgo> value);
}
