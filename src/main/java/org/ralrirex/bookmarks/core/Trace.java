package org.ralrirex.bookmarks.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Static tracing helpers: console output while debugging, with severe entries also going to the
 * plugin log.
 */
public class Trace  {
  public static int CONFIG = 0;
  public static int WARNING = 2;
  public static int SEVERE = 3;
  public static int FINER = 4;
  public static int FINEST = 5;
  private Trace() {}
  /**
   * Writes some trace data to the console when debugging
   * @param aString
   */
  public static void trace(final String aString) {
    trace(CONFIG, aString, null);
  }

  public static void trace(final int level, final String aString) {
    trace(level, aString, null);
  }

  public static synchronized void logError(final String msg, final Throwable ex) {
    String message = msg == null ? "" : msg;
    Status errorStatus = new Status(IStatus.ERROR, "org.ralrirex.bookmarks.core", IStatus.OK, message, ex);
    CorePlugin.getDefault().getLog().log(errorStatus);
  }

  /**
   * Writes some trace data to the console when debugging;
   * severe entries are also written to the plugin log.
   * 
   * @param aString
   * @param aThrowable
   */
  public static void trace(final int level, final String aString, final Throwable aThrowable) {
  	// Only SEVERE entries reach the plugin log, even when debugging is off.
  	if (level == SEVERE) {
  		logError(aString, aThrowable);
  	}
    switch (level) {
      default :
        // Console output happens only in debug mode, at every level.
        if (!CorePlugin.getDefault().isDebugging())
          return;
    		System.out.println(aString);
        if (aThrowable != null)
          aThrowable.printStackTrace();    		
    }
  }
}
