// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

/**
 * Marks a class whose objects the Realm store can hold.
 */
public interface RealmModel {
}
