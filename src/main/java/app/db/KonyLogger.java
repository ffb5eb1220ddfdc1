package app.db;

import android.util.Log;

/**
 * Writes the program's messages to android.util.Log: level 2 as an error, the others as debug.
 */
public class KonyLogger {
    public void log(int level, String tag, String message) {
        Log.println(level == 2 ? Log.ERROR : Log.DEBUG, tag, message);
    }
}
