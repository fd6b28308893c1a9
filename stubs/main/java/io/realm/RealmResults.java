// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The read-only, live result of a query: every access first runs the query again if the store
 * changed (an insert, a delete or a commit) since the last run, so objects deleted or added later
 * show in a list obtained before.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Class<E> mClazz;
    private final List<RealmQuery.Condition> mConditions;
    private final Field mSortField;
    private List<E> mRows;
    private int mChanges;

    RealmResults(Class<E> clazz, List<RealmQuery.Condition> conditions, Field sortField) {
        mClazz = clazz;
        mConditions = conditions;
        mSortField = sortField;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    private List<E> rows() {
        int changes = Realm.changes();
        if (mRows == null || changes != mChanges) {
            List<E> rows = new ArrayList<>();
            for (E object : Realm.objects(mClazz)) {
                if (matches(object)) {
                    rows.add(object);
                }
            }
            if (mSortField != null) {
                Collections.sort(rows, new Comparator<E>() {
                    @Override
                    public int compare(E a, E b) {
                        return compareValues(Realm.read(mSortField, a), Realm.read(mSortField, b));
                    }
                });
            }
            mRows = rows;
            mChanges = changes;
        }
        return mRows;
    }

    private boolean matches(E object) {
        for (RealmQuery.Condition condition : mConditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
