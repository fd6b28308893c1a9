// Stand-in for Realm 2.x (io.realm): Realm is Android-native and its 2.x release is not served,
// so this small in-memory version takes its place.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * A table in memory: named, typed columns and rows of cells. Its "native pointer" is its place in
 * the list of all tables of the process, which the static native* methods look up. The isDefault
 * flag of the setters makes no difference here.
 */
public class Table {
    public static final boolean NULLABLE = true;

    private static final List<Table> TABLES = new ArrayList<>();

    private final String mName;
    private final long mNativePtr;
    private final List<String> mColumnNames = new ArrayList<>();
    private final List<RealmFieldType> mColumnTypes = new ArrayList<>();
    private final List<Boolean> mColumnNullable = new ArrayList<>();
    private final List<List<Object>> mRows = new ArrayList<>();
    private String mPrimaryKey;

    Table(String name) {
        mName = name;
        synchronized (TABLES) {
            mNativePtr = TABLES.size();
            TABLES.add(this);
        }
    }

    public String getName() {
        return mName;
    }

    public long getNativeTablePointer() {
        return mNativePtr;
    }

    /**
     * Adds a column, empty (null) in every existing row, and returns its index.
     */
    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        mColumnNames.add(name);
        mColumnTypes.add(type);
        mColumnNullable.add(isNullable);
        for (List<Object> row : mRows) {
            row.add(null);
        }
        return mColumnNames.size() - 1;
    }

    /**
     * An empty name means no primary key.
     */
    public void setPrimaryKey(String columnName) {
        mPrimaryKey = columnName;
    }

    public long getColumnCount() {
        return mColumnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return mColumnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return mColumnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return mColumnNullable.get((int) columnIndex);
    }

    /**
     * The index of the named column, or -1.
     */
    public long getColumnIndex(String columnName) {
        return mColumnNames.indexOf(columnName);
    }

    public String getString(long columnIndex, long rowIndex) {
        return (String) mRows.get((int) rowIndex).get((int) columnIndex);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        mRows.get((int) rowIndex).set((int) columnIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        mRows.get((int) rowIndex).set((int) columnIndex, null);
    }

    /**
     * Adds that many empty rows and returns the index of the first one.
     */
    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        Table table = table(nativeTablePtr);
        long first = table.mRows.size();
        for (long i = 0; i < rows; i++) {
            List<Object> row = new ArrayList<>();
            for (int c = 0; c < table.mColumnNames.size(); c++) {
                row.add(null);
            }
            table.mRows.add(row);
        }
        return first;
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        table(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        table(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    private static Table table(long nativeTablePtr) {
        synchronized (TABLES) {
            return TABLES.get((int) nativeTablePtr);
        }
    }
}
