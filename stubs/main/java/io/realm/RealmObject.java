// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Base of the models. It has no instance fields, so Gson never puts any of it on the wire.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this object from the store; lists from findAll no longer show it.
     */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }

    /**
     * An object bound to a table row is valid while its Realm is open. Any other object is the
     * stored model object itself, and is always valid.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            return realm == null || !realm.closed;
        }
        return true;
    }
}
