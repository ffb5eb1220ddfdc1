package com.solvavo.api.db;

/**
 * A database that SQL runs on: opened by name, queried through cursors and statements.
 */
public interface IKonySQLDatabase {
    IKonySQLDatabase openOrCreateDatabase(String name, String password);

    IKonySQLDatabase openDatabase(String name, String password, boolean readOnly);

    void close();

    IKonySQLStatement compileStatement(String sql);

    IKonySQLCursor rawQuery(String sql, String[] selectionArgs);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    int getLastChangeCount();

    int getVersion();
}
