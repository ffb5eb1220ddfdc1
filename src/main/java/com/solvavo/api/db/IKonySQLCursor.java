/*
 * Declares how rows are read: place the cursor with moveToFirst or moveToNext, then check a
 * column's type with an is method before reading it through the matching getter.
 */
package com.solvavo.api.db;

/**
 * The rows of a query, read one at a time.
 */
public interface IKonySQLCursor {
    void close();

    boolean moveToFirst();

    boolean moveToNext();

    int getColumnCount();

    int getCount();

    String getColumnName(int column);

    boolean isString(int column);

    String getString(int column);

    boolean isFloat(int column);

    /**
     * The value getters return Object; CursorWrapperTest expects a Double from both getFloat and
     * getLong.
     */
    Object getFloat(int column);

    boolean isLong(int column);

    Object getLong(int column);

    boolean isBlob(int column);

    Object getBlob(int column);

    boolean isNull(int column);

    int getColumnIndex(String columnName);

    boolean isInstanceOfAbstractWindowedCursor();
}
