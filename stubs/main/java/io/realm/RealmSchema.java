// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The one schema of the process: the class schemas by name, and the column indices of each
 * class's table, read through the class's generated proxy (io.realm.<Class>RealmProxy).
 */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> mClasses = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> mColumnInfos = new HashMap<>();

    RealmSchema() {
    }

    public synchronized boolean contains(String className) {
        return mClasses.containsKey(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        mClasses.put(className, objectSchema);
        return objectSchema;
    }

    public synchronized RealmObjectSchema get(String className) {
        return mClasses.get(className);
    }

    /**
     * Makes the class's table if needed, then checks it and reads its column indices through the
     * proxy's validateTable.
     */
    synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = mColumnInfos.get(clazz);
        if (columnInfo == null) {
            callProxy(clazz, "initTable", BaseRealm.SHARED_REALM);
            columnInfo = (ColumnInfo) callProxy(clazz, "validateTable", BaseRealm.SHARED_REALM, false);
            mColumnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    static Class<?> proxyClass(Class<? extends RealmModel> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm", e);
        }
    }

    /**
     * Calls the static method of that name of the class's proxy.
     */
    static Object callProxy(Class<? extends RealmModel> clazz, String name, Object... args) {
        for (Method method : proxyClass(clazz).getMethods()) {
            if (method.getName().equals(name)) {
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(name + " not found in the proxy of " + clazz.getSimpleName());
    }
}
