/*
 * Checks CursorWrapper over two sources. The first is a real query cursor from KonySQLiteDatabase,
 * read through every type test and getter and moved with moveToNext and moveToFirst. The second is
 * a MatrixCursor, which is not windowed; its text is read as a float, and closing the wrapper also
 * closes it.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.solvavo.api.db.IKonySQLCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorWrapperTest {
    @Test
    public void readsRowsColumnsAndTypedValues() {
        KonySQLiteDatabase database = new KonySQLiteDatabase();
        database.openOrCreateDatabase("cursor.db", null);
        database.execSQL("CREATE TABLE value (t TEXT, r REAL, i INTEGER, b BLOB, n TEXT)");
        // The first row binds text, real, integer and blob and leaves n NULL; the second row sets
        // only t, so its other columns are NULL.
        database.execSQL("INSERT INTO value VALUES (?, ?, ?, ?, NULL)", new Object[] {"first", 1.5, 7, new byte[] {1, 2}});
        database.execSQL("INSERT INTO value (t) VALUES ('second')");
        // No t equals "none", so IS NOT keeps both rows, and ORDER BY rowid puts "first" before
        // "second".
        IKonySQLCursor cursor = database.rawQuery("SELECT * FROM value WHERE t IS NOT ? ORDER BY rowid", new String[] {"none"});

        assertTrue(cursor.isInstanceOfAbstractWindowedCursor());
        assertEquals(2, cursor.getCount());
        assertEquals(5, cursor.getColumnCount());
        assertEquals("r", cursor.getColumnName(1));
        assertEquals(2, cursor.getColumnIndex("i"));
        assertEquals(-1, cursor.getColumnIndex("missing"));

        assertTrue(cursor.moveToNext());
        assertTrue(cursor.isString(0));
        assertEquals("first", cursor.getString(0));
        assertTrue(cursor.isFloat(1));
        assertEquals(1.5, cursor.getFloat(1));
        assertTrue(cursor.isLong(2));
        // getLong hands back a Double, so the stored 7 compares as 7.0.
        assertEquals(7.0, cursor.getLong(2));
        // On a text column getLong returns the string itself, not a number.
        assertEquals("first", cursor.getLong(0));
        assertTrue(cursor.isBlob(3));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) cursor.getBlob(3));
        assertTrue(cursor.isNull(4));
        assertFalse(cursor.isNull(0));

        assertTrue(cursor.moveToNext());
        assertEquals("second", cursor.getString(0));
        // moveToNext past the last row returns false, and moveToFirst then returns the cursor to
        // row one.
        assertFalse(cursor.moveToNext());
        assertTrue(cursor.moveToFirst());
        assertEquals("first", cursor.getString(0));
        cursor.close();
        database.close();
    }

    @Test
    public void reportsACursorThatIsNotWindowed() {
        MatrixCursor matrix = new MatrixCursor(new String[] {"v"});
        matrix.addRow(new Object[] {"2.5"});
        CursorWrapper cursor = new CursorWrapper(matrix);
        assertFalse(cursor.isInstanceOfAbstractWindowedCursor());
        assertTrue(cursor.moveToFirst());
        // The MatrixCursor holds the text "2.5", yet getFloat returns the Double 2.5.
        assertEquals(2.5, cursor.getFloat(0));
        cursor.close();
        assertTrue(matrix.isClosed());
    }
}
