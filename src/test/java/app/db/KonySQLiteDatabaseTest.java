/*
 * Exercises KonySQLiteDatabase on a fresh item table that each test opens beforehand and closes
 * afterwards. It covers where the file is placed, read-only opening, execSQL with and without
 * arguments, compiled inserts and updates, the old-platform path of executeUpdateDelete, and
 * transactions. Platform failures are expected to arrive as KonyDbException, and the count helper
 * reads results back through a cursor.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.api.db.IKonySQLCursor;
import com.solvavo.api.db.IKonySQLStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KonySQLiteDatabaseTest {
    private final KonySQLiteDatabase database = new KonySQLiteDatabase();

    @Before
    public void createTable() {
        database.openOrCreateDatabase("jobs.db", null);
        // name is UNIQUE, which lets a later test make a repeated insert fail on purpose.
        database.execSQL("CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT UNIQUE, qty INTEGER)");
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    private long count(String where) {
        // where is pasted into the SQL as it stands, so callers pass complete conditions with
        // quoted literals.
        IKonySQLCursor cursor = database.rawQuery("SELECT COUNT(*) FROM item WHERE " + where, null);
        cursor.moveToFirst();
        // getLong returns a Double, so the count is unboxed and cut to long; a COUNT(*) of 2
        // arrives as 2.0.
        long count = ((Double) cursor.getLong(0)).longValue();
        cursor.close();
        return count;
    }

    @Test
    public void opensTheDatabaseInTheApplicationsFolder() {
        // The Robolectric runner creates KonyApplication, whose onCreate sets the context whose
        // getDatabasePath is checked here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof KonyApplication);
        assertTrue(KonyMain.getAppContext().getDatabasePath("jobs.db").exists());
        // A newly created file reports a user version of 0.
        assertEquals(0, database.getVersion());
        database.close();
        // Closing twice must not throw, and the @After method makes a third call.
        database.close();
    }

    @Test
    public void openDatabaseIsReadOnlyOnlyWhenAsked() {
        database.close();
        // Closing first lets the same file be reopened with different flags.
        database.openDatabase("jobs.db", null, false);
        database.execSQL("INSERT INTO item (name) VALUES ('a')");
        database.close();

        database.openDatabase("jobs.db", null, true);
        assertEquals(1, count("name = 'a'"));
        // A read-only handle rejects writes, and that error also arrives as KonyDbException.
        assertThrows(KonyDbException.class, () -> database.execSQL("INSERT INTO item (name) VALUES ('b')"));
        database.close();

        // openDatabase is expected to fail for a file that was never created, unlike
        // openOrCreateDatabase.
        assertThrows(KonyDbException.class, () -> database.openDatabase("missing.db", null, false));
    }

    @Test
    public void execSqlRunsWithAndWithoutArgumentsAndWrapsBadSql() {
        database.execSQL("INSERT INTO item (name, qty) VALUES ('a', 1)");
        database.execSQL("INSERT INTO item (name, qty) VALUES (?, ?)", new Object[] {"b", 2});
        assertEquals(1, count("name = 'b' AND qty = 2"));

        KonyDbException failure = assertThrows(KonyDbException.class, () -> database.execSQL("INSERT INTO nothing VALUES (1)"));
        // cause holds the wrapped platform exception, and the exception's message and toString are
        // taken directly from it.
        assertNotNull(failure.cause);
        assertEquals(failure.cause.getMessage(), failure.getMessage());
        assertEquals(failure.cause.toString(), failure.toString());
        assertThrows(KonyDbException.class, () -> database.execSQL("DELETE FROM nothing", new Object[0]));
        // Bad syntax fails when the statement is compiled, before anything executes.
        assertThrows(KonyDbException.class, () -> database.compileStatement("SELEC 1"));
    }

    @Test
    public void compiledInsertReturnsTheRowIdAndWrapsConstraintFailures() {
        IKonySQLStatement insert = database.compileStatement("INSERT INTO item (name) VALUES (?)");
        insert.bindObjectToProgram(1, "a");
        assertEquals(1, insert.executeInsert());
        insert.bindObjectToProgram(1, "b");
        assertEquals(2, insert.executeInsert());
        // The third run still has "b" bound, which breaks the UNIQUE name, so the constraint
        // failure arrives as KonyDbException.
        assertThrows(KonyDbException.class, insert::executeInsert);
    }

    @Test
    public void executeUpdateDeleteBindsArgumentsFromOneAndCountsRows() {
        database.execSQL("INSERT INTO item (name, qty) VALUES ('a', 1), ('b', 1), ('c', 2)");
        String sql = "UPDATE item SET qty = ? WHERE qty = ?";
        IKonySQLStatement update = database.compileStatement(sql);
        // Arguments bind from index 1 in order: 5 goes to the first ? and 1 to the second. Rows a
        // and b have qty 1, so two rows change.
        assertEquals(2, update.executeUpdateDelete(database, sql, new Object[] {5, 1}));
        assertEquals(2, count("qty = 5"));
    }

    @Test
    public void executeUpdateDeleteOnOldPlatformsRunsOnTheDatabaseAndLogs() {
        database.execSQL("INSERT INTO item (name, qty) VALUES ('a', 1)");
        String sql = "UPDATE item SET qty = ? WHERE name = ?";
        IKonySQLStatement update = database.compileStatement(sql);
        // mSDKVersion is shared static state, so restoring it in finally keeps the change from
        // reaching other tests.
        int sdk = KonyMain.mSDKVersion;
        KonyMain.mSDKVersion = 10;
        try {
            // Below SDK 11 the call returns 0 even though the row is updated, as the count that
            // follows confirms.
            assertEquals(0, update.executeUpdateDelete(database, sql, new Object[] {7, "a"}));
        } finally {
            KonyMain.mSDKVersion = sdk;
        }
        assertEquals(1, count("qty = 7"));
        // The old path is expected to log an error entry naming NoSuchMethodException.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.contains(NoSuchMethodException.class.getName())));
    }

    @Test
    public void transactionKeepsItsChangeOnlyWhenMarkedSuccessful() {
        database.beginTransaction();
        database.execSQL("INSERT INTO item (name) VALUES ('kept')");
        database.setTransactionSuccessful();
        database.endTransaction();

        database.beginTransaction();
        database.execSQL("INSERT INTO item (name) VALUES ('dropped')");
        // endTransaction without setTransactionSuccessful rolls back, so the 'dropped' insert is
        // discarded.
        database.endTransaction();

        assertEquals(1, count("name = 'kept'"));
        assertEquals(0, count("name = 'dropped'"));
    }
}
