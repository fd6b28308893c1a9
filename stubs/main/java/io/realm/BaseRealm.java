// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.List;

/**
 * What every Realm instance shares: the one set of tables and the one schema of the process,
 * and the open or closed state of the instance.
 */
public abstract class BaseRealm {

    /**
     * Hands the Realm, row and column indices to a proxy while its constructor runs (see
     * Realm.createObjectInternal). Empty at any other time.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    static final SharedRealm SHARED_REALM = new SharedRealm("default.realm");
    static final RealmSchema SCHEMA = new RealmSchema();

    final long threadId = Thread.currentThread().getId();
    boolean closed;

    public String getPath() {
        return SHARED_REALM.getPath();
    }

    /**
     * Throws when this instance was closed.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public void close() {
        closed = true;
    }

    static final class RealmObjectContext {
        private final BaseRealm mRealm;
        private final Row mRow;
        private final ColumnInfo mColumnInfo;
        private final boolean mAcceptDefaultValue;
        private final List<String> mExcludeFields;

        RealmObjectContext(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            mRealm = realm;
            mRow = row;
            mColumnInfo = columnInfo;
            mAcceptDefaultValue = acceptDefaultValue;
            mExcludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return mRealm;
        }

        Row getRow() {
            return mRow;
        }

        ColumnInfo getColumnInfo() {
            return mColumnInfo;
        }

        boolean getAcceptDefaultValue() {
            return mAcceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return mExcludeFields;
        }
    }
}
