/*
 * Keeps the activator the host creates in a static field, cleared after stop, so getDefault
 * returns null before construction and after stop.
 */
package org.ralrirex.bookmarks.core;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator, created and started by the host.
 */
public class CorePlugin extends Plugin {
  private static CorePlugin plugin;

  public CorePlugin() {
    plugin = this;
  }

  public void stop(BundleContext context) throws Exception {
    super.stop(context);
    plugin = null;
  }

  public static CorePlugin getDefault() {
    return plugin;
  }
}
