/*
 * Checks how KonyDbException reports itself. When it wraps a SQLException, printStackTrace logs
 * the cause's text as an error. When it is built from a plain message, its getMessage, toString
 * and log line all carry that message.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.SQLException;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KonyDbExceptionTest {
    @Test
    public void printStackTraceLogsTheCauseThroughTheApplicationsLogger() {
        // ShadowLog records what reaches android.util.Log, so the test can search for an ERROR
        // entry that begins with the cause's toString.
        new KonyDbException(new SQLException("no such table: cause")).printStackTrace();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.startsWith(SQLException.class.getName() + ": no such table: cause")));
    }

    @Test
    public void aPlainMessageIsItsOwnAndIsLoggedWithItsStackTrace() {
        KonyDbException plain = new KonyDbException("plain message");
        assertEquals("plain message", plain.getMessage());
        // toString takes the Throwable form: the class name, a colon, then the message.
        assertEquals(KonyDbException.class.getName() + ": plain message", plain.toString());
        plain.printStackTrace();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.startsWith(plain.toString())));
    }
}
