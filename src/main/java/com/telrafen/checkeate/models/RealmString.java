package com.telrafen.checkeate.models;

import io.realm.RealmObject;

/**
 * Wraps one string so that a RealmList can hold it. In JSON a list of these is an array of
 * plain strings (see RestAdapterBuilder).
 */
public class RealmString extends RealmObject {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
