// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm.internal;

/**
 * One row of a table, by index.
 */
public class Row {
    private final Table mTable;
    private final long mIndex;

    public Row(Table table, long index) {
        mTable = table;
        mIndex = index;
    }

    public Table getTable() {
        return mTable;
    }

    public long getIndex() {
        return mIndex;
    }

    public String getString(long columnIndex) {
        return mTable.getString(columnIndex, mIndex);
    }

    public void setString(long columnIndex, String value) {
        mTable.setString(columnIndex, mIndex, value, false);
    }

    public void setNull(long columnIndex) {
        mTable.setNull(columnIndex, mIndex, false);
    }
}
