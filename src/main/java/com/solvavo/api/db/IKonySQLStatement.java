/*
 * Values are bound by 1-based index and the statement then runs as an insert or as an update or
 * delete.
 */
package com.solvavo.api.db;

/**
 * A compiled SQL statement.
 */
public interface IKonySQLStatement {
    long executeInsert();

    int executeUpdateDelete(IKonySQLDatabase database, String sql, Object[] args);

    void bindObjectToProgram(int index, Object value);
}
