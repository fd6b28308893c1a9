// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm.exceptions;

/**
 * Thrown when a table does not match the class it is read as.
 */
public class RealmMigrationNeededException extends RuntimeException {
    private final String mPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        mPath = canonicalRealmPath;
    }
}
