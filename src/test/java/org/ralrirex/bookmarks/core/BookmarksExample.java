/*
 * Boots an OSGi framework from the class path so that the activator is constructed, then builds a
 * small category tree with BookmarksManager and saves it to the file named by the first argument.
 * It reloads that file into a new manager, prints the tree, removes a bookmark and writes two
 * trace entries before stopping the framework.
 */
package org.ralrirex.bookmarks.core;

import java.io.File;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsFactory;

/**
 * Starts the plug-in in Equinox, then uses it as a plug-in that needs it would.
 */
public class BookmarksExample {
  /**
   * The host's part: starts Equinox with each class-path entry that is a bundle, and so CorePlugin.
   */
  public static Framework startHost(File logFile) throws Exception {
    // Takes the first FrameworkFactory that ServiceLoader finds; boot delegation of every package,
    // with the application loader as parent, lets bundles use classes already on the class path,
    // and storage is wiped on first init.
    Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
        "org.osgi.framework.bootdelegation", "*", "osgi.parentClassloader", "app", "osgi.logfile",
        logFile.getAbsolutePath(), "org.osgi.framework.storage", "target/osgi", "org.osgi.framework.storage.clean", "onFirstInit"));
    framework.start();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      try {
        // The reference: prefix installs each entry in place without copying it; entries that are
        // not bundles throw BundleException and are skipped.
        framework.getBundleContext().installBundle("reference:" + new File(entry).toURI());
      } catch (BundleException e) {
        // not a bundle
      }
    }
    for (Bundle bundle : framework.getBundleContext().getBundles()) {
      // equinox.common's activator fails when the application's class loader serves the classes
      if (!"org.eclipse.equinox.common".equals(bundle.getSymbolicName())) {
        bundle.start();
      }
    }
    return framework;
  }

  public static void main(String[] args) throws Exception {
    File file = new File(args[0]);
    Framework framework = startHost(new File("target/platform.log"));
    // Depends on startHost having constructed CorePlugin; before that, getDefault returns null.
    CorePlugin.getDefault().setDebugging(true);
    BookmarksManager manager = new BookmarksManager();
    Category news = manager.createCategory("News", "daily", null);
    manager.addToRoot(news);
    manager.addSubCategory(news, manager.createCategory("Tech", "software", null));
    manager.addToRoot(ModelsFactory.eINSTANCE.createBookmark());
    news.getBookmarks().add(ModelsFactory.eINSTANCE.createBookmark());
    manager.addSaveListener(() -> System.out.println("save listener ran"));
    System.out.println("saved: " + manager.saveBookmarksToFile(file));
    // A fresh manager shows that the tree printed next comes from the file and not from memory.
    manager = new BookmarksManager();
    System.out.println("loaded: " + manager.loadBookmarksFromFile(file));
    print(manager.getRootCategory(), "");
    news = (Category) manager.getTopCategories().get(0);
    System.out.println("removed from News: " + manager.removeBookmark(news.getBookmarks().get(0)));
    Trace.trace("CONFIG trace, printed in debug mode");
    Trace.trace(Trace.SEVERE, "SEVERE trace, also in target/platform.log", null);
    framework.stop();
  }

  /**
   * Prints each category with its bookmark count, indenting children two spaces deeper per level.
   */
  private static void print(Category category, String indent) {
    System.out.println(indent + category.getName() + ": " + category.getBookmarks().size() + " bookmarks");
    for (Category child : category.getChildren()) {
      print(child, indent + "  ");
    }
  }
}
