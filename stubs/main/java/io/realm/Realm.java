// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An in-memory object store, one per process, shared by every instance. The stored objects are
 * the model objects themselves: a setter called on a found object changes what later queries
 * return. A transaction is only a flag; nothing is rolled back.
 */
public class Realm extends BaseRealm {

    /** The stored objects per class, in the order they were stored. */
    private static final Map<Class<?>, List<RealmModel>> STORE = new HashMap<>();
    /** The same objects by identity, to tell whether one is stored already. */
    private static final Set<RealmModel> STORED = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
    /** Grows on every change and commit, so RealmResults know when to query again. */
    private static int sChanges;

    /** Used by the generated proxies. */
    final RealmSchema schema = SCHEMA;
    private boolean mInTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
        if (mInTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mInTransaction = true;
    }

    public void commitTransaction() {
        if (!mInTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        mInTransaction = false;
        // Setters called during the transaction may change what queries match.
        synchronized (STORE) {
            sChanges++;
        }
    }

    /**
     * Runs the transaction and commits it. If it throws, the transaction is ended without a
     * commit and the exception goes on; changes made before the throw stay.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } finally {
            mInTransaction = false;
        }
    }

    /**
     * Stores the object, and the model objects its fields refer to (directly or in a RealmList)
     * that are not stored yet.
     */
    public void insert(RealmModel object) {
        checkInTransaction();
        synchronized (STORE) {
            store(object);
        }
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        synchronized (STORE) {
            for (RealmModel object : objects) {
                store(object);
            }
        }
    }

    /**
     * Stores the object as insert does and returns that same object.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        insert(object);
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(copyToRealm(object));
        }
        return copied;
    }

    /**
     * Makes an object through the class's no-arg constructor and stores it.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
        synchronized (STORE) {
            store(object);
        }
        return object;
    }

    /**
     * Removes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (STORE) {
            List<RealmModel> removed = STORE.remove(clazz);
            if (removed != null) {
                for (RealmModel object : removed) {
                    STORED.remove(object);
                }
            }
            sChanges++;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Table side, used by the generated proxies: the table of the class, made with its columns
     * by the proxy's initTable when it does not exist yet.
     */
    Table getTable(Class<? extends RealmModel> clazz) {
        return (Table) RealmSchema.callProxy(clazz, "initTable", SHARED_REALM);
    }

    /**
     * Table side, used by the generated proxies: adds an empty row to the class's table and
     * returns a proxy bound to it. Such objects live in the table only; where() does not see them.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        Row row = new Row(table, Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1));
        objectContext.set(new RealmObjectContext(this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields));
        try {
            Constructor<?> constructor = RealmSchema.proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create a proxy of " + clazz.getName(), e);
        } finally {
            objectContext.remove();
        }
    }

    private void checkInTransaction() {
        if (!mInTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Caller holds the STORE lock. */
    private static void store(RealmModel object) {
        if (!STORED.add(object)) {
            return;
        }
        List<RealmModel> objects = STORE.get(object.getClass());
        if (objects == null) {
            objects = new ArrayList<>();
            STORE.put(object.getClass(), objects);
        }
        objects.add(object);
        sChanges++;

        for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    store((RealmModel) value);
                } else if (value instanceof RealmList) {
                    for (RealmModel item : (RealmList<?>) value) {
                        if (item != null) {
                            store(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes one object, matched by identity.
     */
    static void remove(RealmModel object) {
        synchronized (STORE) {
            if (STORED.remove(object)) {
                List<RealmModel> objects = STORE.get(object.getClass());
                for (int i = 0; i < objects.size(); i++) {
                    if (objects.get(i) == object) {
                        objects.remove(i);
                        break;
                    }
                }
                sChanges++;
            }
        }
    }

    /**
     * A copy of the stored objects of the class, in the order they were stored.
     */
    static <E extends RealmModel> List<E> objects(Class<E> clazz) {
        synchronized (STORE) {
            List<E> copy = new ArrayList<>();
            List<RealmModel> objects = STORE.get(clazz);
            if (objects != null) {
                for (RealmModel object : objects) {
                    copy.add(clazz.cast(object));
                }
            }
            return copy;
        }
    }

    static int changes() {
        synchronized (STORE) {
            return sChanges;
        }
    }

    /**
     * The field of that name declared by the class or one of its superclasses, private ones
     * included.
     */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
