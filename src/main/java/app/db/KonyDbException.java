/*
 * Wraps a database failure as an exception that either carries its own message or delegates to an
 * Android SQLException it holds. The message constructor leaves cause null, and the SQLException
 * constructor stores it. When cause is set, toString and getMessage return its text; otherwise
 * they fall back to the superclass. printStackTrace sends the trace to the application's shared
 * logger instead of printing it.
 */
package app.db;

import android.database.SQLException;
import android.util.Log;

import com.solvavo.android.KonyApplication;
import com.solvavo.api.db.IKonySQLException;

public class KonyDbException extends IKonySQLException {
  /**
   * Set once per instance from three characters joined with an empty separator, each constructor
   * using its own key tables and constants.
   */
  private final String tagPrefix;

  public KonyDbException(String message) {
    super(message);
    this.cause = null;
    this.tagPrefix = CharArrayJoiner.join("",
            (char) (CharKeyTableA.key() ^ 0xCFC29D68),
            (char) (CharKeyTableC.key() ^ 0x15966C2C),
            (char) (CharKeyTableB.key() ^ 0x3D043AD8));
  }
  
  public KonyDbException(SQLException sqlException) {
    this.tagPrefix = CharArrayJoiner.join("",
            (char) (CharKeyTableB.key() ^ 0x3D043AD5),
            (char) (CharKeyTableC.key() ^ 0x15966C6C),
            (char) (CharKeyTableD.key() ^ 0xED8CEE0C));
    this.cause = sqlException;
  }
  
  /**
   * Public and mutable, so callers can replace it; while it is null the exception reports itself.
   */
  public SQLException cause;
  
  @Override
  public String toString() {
    if ((getNinetyOne() + getOne()) * getNinetyOne() %
        getTwo() != getZero()) {
      // never true
    }
    if (this.cause != null)
      return this.cause.toString(); 
    return super.toString();
  }
  
  public static int getNinetyOne() {
    return 91;
  }
  
  public static int getZero() {
    return 0;
  }
  
  public static int getOne() {
    return 1;
  }
  
  public static int getTwo() {
    return 2;
  }
  
  @Override
  public String getMessage() {
    if ((getNinetyOne() + getOne()) * getNinetyOne() %
        getTwo() != getZero()) {
      // never true
    }
    if (this.cause != null)
      return this.cause.getMessage(); 
    return super.getMessage();
  }
  
  @Override
  public void printStackTrace() {
    // Logs the cause's trace at level 2, so this wrapper's own frames are left out.
    if (this.cause != null) {
      KonyLogger konyLogger = KonyApplication.getKonyLoggerInstance();
      konyLogger.log(2, CharArrayJoiner.join("",
              (char) (CharKeyTableC.key() ^ 0x15966C46),
              (char) (CharKeyTableC.key() ^ 0x15966C66),
              (char) (CharKeyTableC.key() ^ 0x15966C67)), Log.getStackTraceString(this.cause));
    } else {
      // With no cause, this exception's own trace is logged at the same level.
      KonyLogger konyLogger = KonyApplication.getKonyLoggerInstance();
      konyLogger.log(2, CharArrayJoiner.join("",
              (char) (CharKeyTableB.key() ^ 0x3D043ACA),
              (char) (CharKeyTableA.key() ^ 0xCFC29DE7)), Log.getStackTraceString(this));
    }
  }
}
