/*
 * Realm-persisted record holding a single version string through a getter and setter.
 */
package com.telrafen.checkeate.models;

import io.realm.RealmObject;

public class Version extends RealmObject {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
