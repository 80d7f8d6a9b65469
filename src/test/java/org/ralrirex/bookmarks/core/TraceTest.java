/*
 * Starts the host with its own log file and captures standard output. It checks that a SEVERE
 * trace reaches the platform log and a FINEST one reaches neither the log nor the console. A plain
 * trace must print only once debugging is on, and stopping the framework must clear the activator.
 */
package org.ralrirex.bookmarks.core;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.launch.Framework;

public class TraceTest {
  @Test
  public void tracesThroughTheRunningPlugin() throws Exception {
    File log = new File("target/trace-test.log");
    // Deleted first so the assertions read only this run's entries.
    log.delete();
    Framework framework = BookmarksExample.startHost(log);
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    Trace.trace(Trace.SEVERE, "severe entry", null);
    Trace.trace(Trace.FINEST, "finest entry");
    Trace.trace("config off");
    CorePlugin.getDefault().setDebugging(true);
    Trace.trace("config on");
    System.setOut(console);
    framework.stop();
    // Waits for the stop to finish, so getDefault is null by the last assertion.
    framework.waitForStop(0);
    String text = Files.readString(log.toPath());
    assertTrue(text.contains("!ENTRY org.ralrirex.bookmarks.core 4 0") && text.contains("!MESSAGE severe entry"));
    assertFalse(text.contains("finest entry"));
    assertEquals("config on" + System.lineSeparator(), out.toString());
    assertNull(CorePlugin.getDefault());
  }
}
