// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The schema of one class: its name and its properties.
 */
public class RealmObjectSchema {
    private final String mClassName;
    private final List<Property> mProperties = new ArrayList<>();

    RealmObjectSchema(String className) {
        mClassName = className;
    }

    public void add(Property property) {
        mProperties.add(property);
    }
}
