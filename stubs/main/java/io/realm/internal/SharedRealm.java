// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The tables of one Realm, by name, in memory.
 */
public class SharedRealm {
    private final String mPath;
    private final Map<String, Table> mTables = new HashMap<>();

    public SharedRealm(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public synchronized boolean hasTable(String name) {
        return mTables.containsKey(name);
    }

    /**
     * The table of that name, made empty (no columns, no rows) when it does not exist yet.
     */
    public synchronized Table getTable(String name) {
        Table table = mTables.get(name);
        if (table == null) {
            table = new Table(name);
            mTables.put(name, table);
        }
        return table;
    }
}
