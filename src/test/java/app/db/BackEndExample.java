/*
 * Walks the database API from start to finish under Robolectric. It creates a table, inserts two
 * rows through one reused compiled statement and updates one row by arguments. It then prints
 * every row through a cursor and shows a bad query arriving as KonyDbException before closing the
 * database.
 */
package app.db;

import com.solvavo.api.db.IKonySQLCursor;
import com.solvavo.api.db.IKonySQLDatabase;
import com.solvavo.api.db.IKonySQLStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: mvn -q test -Dtest=BackEndExample */
@RunWith(RobolectricTestRunner.class)
public class BackEndExample {
    @Test
    public void run() {
        IKonySQLDatabase database = new KonySQLiteDatabase().openOrCreateDatabase("example.db", null);
        database.execSQL("CREATE TABLE fruit (id INTEGER PRIMARY KEY, name TEXT, price REAL)");

        IKonySQLStatement insert = database.compileStatement("INSERT INTO fruit (name, price) VALUES (?, ?)");
        insert.bindObjectToProgram(1, "apple");
        insert.bindObjectToProgram(2, 0.5);
        System.out.println("inserted row " + insert.executeInsert());
        // Rebinding both slots reuses the same compiled insert, and each run prints the new row's
        // id.
        insert.bindObjectToProgram(1, "pear");
        insert.bindObjectToProgram(2, 0.75);
        System.out.println("inserted row " + insert.executeInsert());

        String update = "UPDATE fruit SET price = ? WHERE name = ?";
        // The SQL is given twice because executeUpdateDelete takes the database, the text and the
        // arguments. The arguments bind in order to the two ? marks, so 0.6 becomes the price
        // where the name is apple.
        int changed = database.compileStatement(update).executeUpdateDelete(database, update, new Object[] {0.6, "apple"});
        System.out.println("updated " + changed + " row");

        IKonySQLCursor cursor = database.rawQuery("SELECT * FROM fruit", null);
        while (cursor.moveToNext()) {
            StringBuilder row = new StringBuilder();
            for (int column = 0; column < cursor.getColumnCount(); column++) {
                row.append(cursor.getColumnName(column)).append('=').append(cursor.getString(column)).append(' ');
            }
            System.out.println(row.toString().trim());
        }
        cursor.close();

        try {
            // The table does not exist, so execSQL fails. The failure arrives as KonyDbException
            // carrying the underlying SQL error's message.
            database.execSQL("SELECT * FROM vegetable");
        } catch (KonyDbException e) {
            System.out.println("bad SQL: " + e.getMessage());
        }
        database.close();
    }
}
