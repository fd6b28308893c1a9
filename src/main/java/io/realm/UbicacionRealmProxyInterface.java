/*
 * Declares get and set accessors for a list of RealmString coordinates.
 */
package io.realm;

import com.telrafen.checkeate.models.RealmString;

public interface UbicacionRealmProxyInterface {
    public RealmList<RealmString> realmGet$coordenadas();
    public void realmSet$coordenadas(RealmList<RealmString> value);
}
