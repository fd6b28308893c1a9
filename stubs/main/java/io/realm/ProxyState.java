// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * What a generated proxy is bound to: its Realm and table row, and whether its constructor is
 * still running.
 */
public final class ProxyState<E extends RealmModel> {
    private final Class<? extends RealmModel> mClazz;
    private final E mModel;
    private BaseRealm mRealm;
    private Row mRow;
    private boolean mAcceptDefaultValue;
    private List<String> mExcludeFields;
    private boolean mUnderConstruction = true;

    public ProxyState(Class<? extends RealmModel> clazz, E model) {
        mClazz = clazz;
        mModel = model;
    }

    public BaseRealm getRealm$realm() {
        return mRealm;
    }

    public void setRealm$realm(BaseRealm realm) {
        mRealm = realm;
    }

    public Row getRow$realm() {
        return mRow;
    }

    public void setRow$realm(Row row) {
        mRow = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return mAcceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        mAcceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        mExcludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return mUnderConstruction;
    }

    public void setConstructionFinished() {
        mUnderConstruction = false;
    }
}
