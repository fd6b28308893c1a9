// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list of model objects, as held by a model's fields. Gson fills it through the no-arg
 * constructor. Realm.insert stores its elements along with the object that holds it.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
