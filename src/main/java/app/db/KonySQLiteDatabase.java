/*
 * Adapts an Android SQLiteDatabase to the IKonySQLDatabase interface. One of the two open methods
 * must run first to fill the sqliteDatabase field; after that, statements, queries, transactions
 * and version reads go straight to that handle, and close releases it and clears the field. Both
 * open methods return this so calls can be chained, and SQL failures from opening, compiling and
 * executing are rethrown as KonyDbException. Static state is shared by every instance: one
 * corruption handler built at class load, and public counters that many methods read and
 * overwrite.
 */
package app.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.util.Log;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.api.db.IKonySQLCursor;
import com.solvavo.api.db.IKonySQLDatabase;
import com.solvavo.api.db.IKonySQLStatement;

import java.lang.reflect.Method;

public class KonySQLiteDatabase implements IKonySQLDatabase {
    private static final String emptyString = CharArrayJoiner.join("", (char)(0x15966CB2 ^ CharKeyTableC.key()), (char)(0x15966C66 ^ CharKeyTableC.key()));
    private SQLiteDatabase sqliteDatabase;
    /**
     * Stays null below API 11, where the open path uses the three-argument openOrCreateDatabase
     * that takes no handler.
     */
    private static CorruptionHandler errorHandler;
    /**
     * Public mutable counters shared by all instances. Methods compare
     * counterA*(counterA+counterB)%modulus with counterC and overwrite the counters when they
     * differ. With the start values, 68*69=4692 and 4692%2=0, which equals counterC, so no branch
     * runs at first.
     */
    public static int counterA = 68;
    public static int counterB = 1;
    public static int modulus = 2;
    public static int counterC = 0;

    static {
        errorHandler = null;
        if (KonyMain.mSDKVersion >= Build.VERSION_CODES.HONEYCOMB) {
            final CorruptionHandler handler = new CorruptionHandler();
            // While counterB is 1 and modulus is 2, counterA*(counterA+1) is a product of
            // consecutive integers and so is even. The remainder is then 0, and this branch runs
            // only after some method has set counterC to a nonzero value.
            if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
                KonySQLiteDatabase.counterA = ninety();
                KonySQLiteDatabase.counterC = 20;
            }
            errorHandler = handler;
        }
    }

    @Override
    public IKonySQLDatabase openOrCreateDatabase(final String name, final String password) {
        try {
            // DatabaseErrorHandler and the openOrCreateDatabase overload that accepts it exist
            // only from API 11, so older platforms take the else path without a handler.
            if (KonyMain.mSDKVersion >= Build.VERSION_CODES.HONEYCOMB) {
                this.sqliteDatabase = KonyMain.getAppContext().openOrCreateDatabase(name, Context.MODE_PRIVATE, null, KonySQLiteDatabase.errorHandler);
            }
            else {
                // Same check as elsewhere, but against the fixed 0 from Zero() rather than
                // counterC. This branch also changes counterB to 16, which alters the result of
                // every later check.
                if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != Zero()) {
                    KonySQLiteDatabase.counterA = 69;
                    KonySQLiteDatabase.counterB = 16;
                }
                this.sqliteDatabase = KonyMain.getAppContext().openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            }
        }
        catch (final SQLiteException t) {
            // Callers see only KonyDbException, with the platform exception as its cause.
            throw new KonyDbException(t);
        }
        return this;
    }
    
    public static int Zero() {
        return 0;
    }
    
    public static int One() {
        return 1;
    }
    
    @Override
    public IKonySQLDatabase openDatabase(final String name, final String password, final boolean readOnly) {
        // Resolves the name in the app's database directory, the same place openOrCreateDatabase
        // uses.
        final String path = KonyMain.getAppContext().getDatabasePath(name).getPath();
        try {
            // Neither flag includes CREATE, so a missing file makes openDatabase throw
            // SQLiteException, which is rethrown as KonyDbException.
            if (!readOnly) {
                this.sqliteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
            }
            else {
                this.sqliteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
            }
        }
        catch (final SQLiteException t) {
            if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + One()) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
                KonySQLiteDatabase.counterA = 98;
                KonySQLiteDatabase.counterC = 90;
            }
            throw new KonyDbException(t);
        }
        return this;
    }
    
    @Override
    public void close() {
        // The null check lets close be called twice, or before any open, without failing.
        if (this.sqliteDatabase != null) {
            this.sqliteDatabase.close();
            if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
                KonySQLiteDatabase.counterA = 37;
                KonySQLiteDatabase.counterC = 97;
            }
            // After this, every method that touches sqliteDatabase throws NullPointerException
            // until the instance is reopened.
            this.sqliteDatabase = null;
        }
    }
    
    @Override
    public IKonySQLStatement compileStatement(final String sql) {
        SqliteStatement statement = null;
        try {
            // Requires an open database. SQLException is the parent of SQLiteException, so compile
            // errors are wrapped too.
            statement = new SqliteStatement(this.sqliteDatabase.compileStatement(sql));
        }
        catch (final SQLException t) {
            throw new KonyDbException(t);
        }
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != 0) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = ninety();
        }
        return statement;
    }
    
    public static int ninety() {
        return 90;
    }
    
    @Override
    public IKonySQLCursor rawQuery(final String sql, final String[] selectionArgs) {
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != 0) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = ninety();
        }
        // No try block here: exceptions from rawQuery reach the caller unwrapped.
        return new CursorWrapper(this.sqliteDatabase.rawQuery(sql, selectionArgs));
    }
    
    @Override
    public void execSQL(final String sql) {
        try {
            this.sqliteDatabase.execSQL(sql);
        }
        catch (final SQLException t) {
            throw new KonyDbException(t);
        }
    }
    
    @Override
    public void execSQL(final String sql, final Object[] bindArgs) {
        try {
            // Values in bindArgs fill the ? placeholders in order.
            this.sqliteDatabase.execSQL(sql, bindArgs);
        }
        catch (final SQLException t) {
            throw new KonyDbException(t);
        }
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = ninety();
        }
    }
    
    @Override
    public void beginTransaction() {
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
            KonySQLiteDatabase.counterA = 43;
            KonySQLiteDatabase.counterC = 14;
        }
        // Every beginTransaction must be paired with endTransaction on the same handle.
        this.sqliteDatabase.beginTransaction();
    }
    
    @Override
    public void setTransactionSuccessful() {
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
            KonySQLiteDatabase.counterA = 90;
            KonySQLiteDatabase.counterC = 10;
        }
        this.sqliteDatabase.setTransactionSuccessful();
    }
    
    @Override
    public void endTransaction() {
        // Commits only if setTransactionSuccessful ran after beginTransaction; otherwise the
        // transaction is rolled back.
        this.sqliteDatabase.endTransaction();
    }
    
    @Override
    public int getLastChangeCount() {
        // On API 11 and above, the method skips this block and returns 0.
        if (KonyMain.mSDKVersion < Build.VERSION_CODES.HONEYCOMB) {
            // Older platforms: the count is read through a non-public SQLiteDatabase method via reflection
            try {
                // Looks up a no-argument declared method by a name built with CharArrayJoiner,
                // makes it accessible, invokes it and unboxes the result to int. A missing method
                // or a non-Integer result throws and lands in the catch.
                final Method declaredMethod = this.sqliteDatabase.getClass().getDeclaredMethod(CharArrayJoiner.join("", (char)(0xCFC29D08 ^ CharKeyTableA.key()), (char)(0x3D043AD4 ^ CharKeyTableB.key())), (Class<?>[])null);
                declaredMethod.setAccessible(true);
                return (int)declaredMethod.invoke(this.sqliteDatabase, (Object[])null);
            }
            catch (final Exception ex) {
                final KonyLogger konyLoggerInstance = KonyApplication.getKonyLoggerInstance();
                final String s = CharArrayJoiner.join("", (char)(0x3D043AEE ^ CharKeyTableB.key()), (char)(0x3D043ADE ^ CharKeyTableB.key()));
                final StringBuilder sb = new StringBuilder();
                final String message = CharArrayJoiner.join("", (char)(0xCFC29DAD ^ CharKeyTableA.key()), (char)(0x3D043ADA ^ CharKeyTableB.key()));
                sb.append(message).append(KonyMain.mSDKVersion);
                final char first = (char)(0x3D043A9D ^ CharKeyTableB.key());
                final int second = 0xED8CEE07 ^ CharKeyTableD.key();
                final int value = ninety();
                // value is 90, and 90*91=8190, which is even; with counterB at 1 and modulus at 2
                // the remainder is 0, so the branch is skipped.
                if (value * (value + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != 0) {
                    KonySQLiteDatabase.counterA = 43;
                    KonySQLiteDatabase.counterC = 71;
                }
                // Writes two log entries, one at level 0 with the SDK version appended and one at
                // level 2 with the stack trace, then returns 0. Callers therefore cannot tell a
                // failure from zero changes.
                konyLoggerInstance.log(0, s, sb.append(CharArrayJoiner.join("", first, (char)second)).toString());
                KonyApplication.getKonyLoggerInstance().log(2, CharArrayJoiner.join("", (char)(0xED8CEE98 ^ CharKeyTableD.key()), (char)(0x15966C68 ^ CharKeyTableC.key())), Log.getStackTraceString(ex));
                return 0;
            }
        }
        return 0;
    }
    
    @Override
    public int getVersion() {
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = 96;
        }
        // Reads the database's user_version. This needs an open handle.
        return this.sqliteDatabase.getVersion();
    }
    
    /**
     * The handle stays null until openOrCreateDatabase or openDatabase succeeds.
     */
    public KonySQLiteDatabase() {
        this.sqliteDatabase = null;
    }
    
    /**
     * Replaces the framework's default corruption handler, which deletes the damaged database
     * file. This one has an empty body, so on corruption nothing is removed and no callback
     * reaches callers.
     */
    private static class CorruptionHandler implements DatabaseErrorHandler
    {
        @Override
        public void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        }
    }
}
