package com.telrafen.checkeate.models;

import io.realm.RealmObject;

/**
 * The legal terms that HomeActivity shows; it turns each backslash-n written in description into a
 * line break.
 */
public class Terminos extends RealmObject {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
