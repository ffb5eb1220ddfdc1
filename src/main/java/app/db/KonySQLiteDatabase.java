package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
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
    private static CorruptionHandler errorHandler;
    public static int counterA = 68;
    public static int counterB = 1;
    public static int modulus = 2;
    public static int counterC = 0;

    static {
        errorHandler = null;
        if (KonyMain.mSDKVersion >= 11) {
            final CorruptionHandler handler = new CorruptionHandler();
            if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
                KonySQLiteDatabase.counterA = ninety();
                KonySQLiteDatabase.counterC = 20;
            }
            errorHandler = handler;
        }
    }

    @Override
    public IKonySQLDatabase openOrCreateDatabase(final String text, final String s) {
        try {
            if (KonyMain.mSDKVersion >= 11) {
                this.sqliteDatabase = KonyMain.getAppContext().openOrCreateDatabase(text, 0, null, KonySQLiteDatabase.errorHandler);
            }
            else {
                final Context appContext = KonyMain.getAppContext();
                if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != Zero()) {
                    KonySQLiteDatabase.counterA = 69;
                    KonySQLiteDatabase.counterB = 16;
                }
                this.sqliteDatabase = appContext.openOrCreateDatabase(text, 0, null);
            }
        }
        catch (final SQLiteException t) {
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
    public IKonySQLDatabase openDatabase(final String s, final String s2, final boolean b) {
        final String path = KonyMain.getAppContext().getDatabasePath(s).getPath();
        try {
            if (!b) {
                this.sqliteDatabase = SQLiteDatabase.openDatabase(path, null, 0);
            }
            else {
                this.sqliteDatabase = SQLiteDatabase.openDatabase(path, null, 1);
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
        if (this.sqliteDatabase != null) {
            this.sqliteDatabase.close();
            if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
                KonySQLiteDatabase.counterA = 37;
                KonySQLiteDatabase.counterC = 97;
            }
            this.sqliteDatabase = null;
        }
    }
    
    @Override
    public IKonySQLStatement compileStatement(final String s) {
        SqliteStatement konySQLStatement = null;
        try {
            konySQLStatement = new SqliteStatement(this.sqliteDatabase.compileStatement(s));
        }
        catch (final SQLException t) {
            throw new KonyDbException(t);
        }
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != 0) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = ninety();
        }
        return konySQLStatement;
    }
    
    public static int ninety() {
        return 90;
    }
    
    @Override
    public IKonySQLCursor rawQuery(final String s, final String[] array) {
        final SQLiteDatabase database = this.sqliteDatabase;
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != 0) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = ninety();
        }
        final Cursor rawQuery = database.rawQuery(s, array);
        return new CursorWrapper(rawQuery);
    }
    
    @Override
    public void execSQL(final String s) {
        try {
            this.sqliteDatabase.execSQL(s);
        }
        catch (final SQLException t) {
            throw new KonyDbException(t);
        }
    }
    
    @Override
    public void execSQL(final String s, final Object[] array) {
        try {
            this.sqliteDatabase.execSQL(s, array);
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
        final SQLiteDatabase database = this.sqliteDatabase;
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
            KonySQLiteDatabase.counterA = 43;
            KonySQLiteDatabase.counterC = 14;
        }
        database.beginTransaction();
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
        this.sqliteDatabase.endTransaction();
    }
    
    @Override
    public int getLastChangeCount() {
        if (KonyMain.mSDKVersion < 11) {
            // Older platforms: the count is read through a non-public SQLiteDatabase method via reflection
            try {
                final Method declaredMethod = this.sqliteDatabase.getClass().getDeclaredMethod(CharArrayJoiner.join("", (char)(0xCFC29D08 ^ CharKeyTableA.key()), (char)(0x3D043AD4 ^ CharKeyTableB.key())), (Class<?>[])null);
                declaredMethod.setAccessible(true);
                final Object[] array = null;
                return (int)declaredMethod.invoke(this.sqliteDatabase, array);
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
                if (value * (value + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != 0) {
                    KonySQLiteDatabase.counterA = 43;
                    KonySQLiteDatabase.counterC = 71;
                }
                konyLoggerInstance.log(0, s, sb.append(CharArrayJoiner.join("", first, (char)second)).toString());
                KonyApplication.getKonyLoggerInstance().log(2, CharArrayJoiner.join("", (char)(0xED8CEE98 ^ CharKeyTableD.key()), (char)(0x15966C68 ^ CharKeyTableC.key())), Log.getStackTraceString(ex));
                return 0;
            }
        }
        return 0;
    }
    
    @Override
    public int getVersion() {
        final SQLiteDatabase sqliteDatabase = this.sqliteDatabase;
        if (KonySQLiteDatabase.counterA * (KonySQLiteDatabase.counterA + KonySQLiteDatabase.counterB) % KonySQLiteDatabase.modulus != KonySQLiteDatabase.counterC) {
            KonySQLiteDatabase.counterA = ninety();
            KonySQLiteDatabase.counterC = 96;
        }
        return sqliteDatabase.getVersion();
    }
    
    public KonySQLiteDatabase() {
        this.sqliteDatabase = null;
    }
    
    private static class CorruptionHandler implements DatabaseErrorHandler
    {
        @Override
        public void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        }
    }
}
