// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A query over the stored objects of one class. Field names are the model's declared field
 * names. Conditions are AND-ed; or() joins the condition before it with the one after it.
 */
public class RealmQuery<E extends RealmModel> {

    interface Condition {
        boolean test(Object object);
    }

    private final Class<E> mClazz;
    private final List<Condition> mConditions = new ArrayList<>();
    private boolean mOr;

    RealmQuery(Class<E> clazz) {
        mClazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value, final Case casing) {
        final Field field = Realm.field(mClazz, fieldName);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                String text = (String) Realm.read(field, object);
                return text == null ? value == null : value != null && fold(text, casing).equals(fold(value, casing));
            }
        });
    }

    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        final Field field = Realm.field(mClazz, fieldName);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                String text = (String) Realm.read(field, object);
                return text == null ? value != null : !text.equals(value);
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        final Field field = Realm.field(mClazz, fieldName);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                return Realm.read(field, object) != null;
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        final Field field = Realm.field(mClazz, fieldName);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                String text = (String) Realm.read(field, object);
                return text != null && fold(text, casing).contains(fold(value, casing));
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value, final Case casing) {
        final Field field = Realm.field(mClazz, fieldName);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                String text = (String) Realm.read(field, object);
                return text != null && fold(text, casing).startsWith(fold(value, casing));
            }
        });
    }

    public RealmQuery<E> or() {
        mOr = true;
        return this;
    }

    /**
     * A live list: it runs the query again whenever the store changed since its last run.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(mClazz, new ArrayList<>(mConditions), null);
    }

    /**
     * Like findAll, sorted ascending by the field, nulls first; equal values keep store order.
     */
    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<>(mClazz, new ArrayList<>(mConditions), Realm.field(mClazz, fieldName));
    }

    /**
     * The first match in store order, or null.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> add(final Condition condition) {
        if (mOr) {
            final Condition before = mConditions.remove(mConditions.size() - 1);
            mConditions.add(new Condition() {
                @Override
                public boolean test(Object object) {
                    return before.test(object) || condition.test(object);
                }
            });
            mOr = false;
        } else {
            mConditions.add(condition);
        }
        return this;
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }
}
