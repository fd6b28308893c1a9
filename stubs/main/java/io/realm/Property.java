// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm;

/**
 * One field of a class in the schema: its name, type and flags.
 */
public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean INDEXED = true;
    public static final boolean REQUIRED = true;

    private final String mName;
    private final RealmFieldType mType;
    private final boolean mPrimary;
    private final boolean mIndexed;
    private final boolean mRequired;

    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        mName = name;
        mType = type;
        mPrimary = isPrimary;
        mIndexed = isIndexed;
        mRequired = isRequired;
    }
}
