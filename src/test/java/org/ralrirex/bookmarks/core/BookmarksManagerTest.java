/*
 * Tests BookmarksManager on a tree built before each test: a top category holding a sub category
 * with one bookmark, a bookmark at the root, and a save listener that counts runs. The tests check
 * that a save and reload keep the tree and its bookmark-to-category links, that failed saves and
 * loads change nothing, and that a bookmark can be removed only once.
 */
package org.ralrirex.bookmarks.core;

import static org.junit.Assert.*;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ralrirex.bookmarks.core.models.Bookmark;
import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsFactory;
import ralrirex.bookmarks.core.models.util.ModelsResourceFactoryImpl;
import ralrirex.bookmarks.core.models.util.ModelsResourceImpl;

public class BookmarksManagerTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private int saves;
  private BookmarksManager manager = new BookmarksManager();
  /**
   * Kept in a field so that a test can remove the bookmark placed in Sub.
   */
  private Bookmark inSub = ModelsFactory.eINSTANCE.createBookmark();

  @Before
  public void buildTree() {
    Category top = manager.createCategory("Top", "top one", null);
    Category sub = manager.createCategory("Sub", "sub one", null);
    manager.addToRoot(top);
    manager.addSubCategory(top, sub);
    manager.addToRoot(ModelsFactory.eINSTANCE.createBookmark());
    sub.getBookmarks().add(inSub);
    manager.addSaveListener(() -> saves++);
  }

  @Test
  public void savesAndLoadsTheTree() throws Exception {
    File file = folder.newFile();
    assertTrue(manager.saveBookmarksToFile(file));
    assertEquals(1, saves);
    BookmarksManager loaded = new BookmarksManager();
    assertTrue(loaded.loadBookmarksFromFile(file));
    // EcoreUtil.equals compares the two trees by structure and values; the category links are
    // checked apart from it, since they are not saved but rebuilt from containment on load.
    assertTrue(EcoreUtil.equals(manager.getRootCategory(), loaded.getRootCategory()));
    assertSame(loaded.getRootCategory(), ((Bookmark) loaded.getTopBookmarks().get(0)).getCategory());
    Category sub = ((Category) loaded.getTopCategories().get(0)).getChildren().get(0);
    assertSame(sub, sub.getBookmarks().get(0).getCategory());
  }

  @Test
  public void failedSaveRunsNoListener() throws Exception {
    // A directory cannot be written as a file, so the save fails and the listener must not run.
    assertFalse(manager.saveBookmarksToFile(folder.newFolder()));
    assertEquals(0, saves);
  }

  @Test
  public void resourceFactoryReadsAndWritesXmi() throws Exception {
    URI uri = URI.createFileURI(folder.newFile().getAbsolutePath());
    Resource saved = new ModelsResourceFactoryImpl().createResource(uri);
    assertTrue(saved instanceof ModelsResourceImpl);
    saved.getContents().add(manager.getRootCategory());
    saved.save(null);
    Resource loaded = new ModelsResourceFactoryImpl().createResource(uri);
    loaded.load(null);
    // Compares the contents written through one resource with those read back through a second
    // resource from the same URI.
    assertTrue(EcoreUtil.equals(saved.getContents(), loaded.getContents()));
  }

  @Test
  public void failedLoadKeepsTheTree() throws Exception {
    Category root = manager.getRootCategory();
    assertFalse(manager.loadBookmarksFromFile(new File(folder.getRoot(), "missing.xmi")));
    // A missing file and an empty file must both fail without replacing the root category.
    assertFalse(manager.loadBookmarksFromFile(folder.newFile()));
    assertSame(root, manager.getRootCategory());
  }

  @Test(timeout = 10000)
  public void removesABookmarkOnceFromAWideTree() {
    // Twenty extra top categories widen the tree, and the timeout bounds how long finding the
    // bookmark in Sub may take.
    for (int i = 0; i < 20; i++) {
      manager.addToRoot(manager.createCategory("C" + i, "", null));
    }
    assertTrue(manager.removeBookmark(inSub));
    assertFalse(manager.removeBookmark(inSub));
  }
}
