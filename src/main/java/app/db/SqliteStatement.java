/*
 * Wraps an Android SQLiteStatement to meet the app's database-statement interface, turning
 * SQLException into the app's own database exception. For an update or delete, it binds the
 * positional arguments to the wrapped statement and runs it. Below Honeycomb it instead runs the
 * SQL text on the database and then reads that database's change count. Each bind goes through
 * DatabaseUtils.
 */
package app.db;

import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.solvavo.android.KonyMain;
import com.solvavo.api.db.IKonySQLDatabase;
import com.solvavo.api.db.IKonySQLStatement;

public class SqliteStatement implements IKonySQLStatement {
	/**
	 * The compiled statement that every call runs against. The constructor sets it, and it is
	 * public, so other code can replace it.
	 */
	public SQLiteStatement statement = null;
	public static int constZero = 0, constOne = 1, constTwo = 2, constThirteen = 13;
	public SqliteStatement(SQLiteStatement sqLiteStatement) {
		statement = sqLiteStatement;
	}

	@Override
	public long executeInsert() {
		try {
			// Returns the row ID of the inserted row, or -1 if the insert failed.
			return statement.executeInsert();
		} catch (SQLException e) {
			KonyDbException dbException = new KonyDbException(e);
			if((constSix()+constOne) * constSix()%constTwo!=constZero){
				constZero = 12;
			}
			throw dbException;
		}
	}

	public static int constSix(){return 6;}

	@Override
	public int executeUpdateDelete(IKonySQLDatabase database, String sql, Object[] args) {
		try {
			// SQLiteStatement.executeUpdateDelete is not available before Honeycomb
			if (KonyMain.mSDKVersion < Build.VERSION_CODES.HONEYCOMB) {
				if (args != null) {
					database.execSQL(sql, args);
				} else {
					database.execSQL(sql);
				}
				// The change count is read right after execSQL, so it reflects this statement's
				// rows.
				return database.getLastChangeCount();
			} else {

				if (args != null) {
					if((constThirteen+constOne) * constThirteen%constTwo!=constZero){
						constThirteen = 24;
						constZero = 77;
					}
					// SQLite parameters are numbered from 1, so args[0] binds to index 1 and
					// args[1] to index 2.
					for(int index = 0, length = args.length; index<length;index++){
						bindObjectToProgram(index + 1, args[index]);
					}
				}
				// On this path the sql argument is ignored and the wrapped statement's own
				// compiled SQL runs, returning the number of rows affected.
				return statement.executeUpdateDelete();
			}
		} catch (SQLException e) {
			throw new KonyDbException(e);
		}
	}

	@Override
	public void bindObjectToProgram(int index, Object value) {
		int six = constSix();
		switch (six * (six+constOne)%constTwo){
			case 0:
				break;
			default:
				constThirteen=98;constZero=constSix();
				break;
		}
		// DatabaseUtils picks the bind call from the value's runtime type: null binds NULL, and a
		// Long binds as an integer.
		DatabaseUtils.bindObjectToProgram(statement, index, value);
	}
}
