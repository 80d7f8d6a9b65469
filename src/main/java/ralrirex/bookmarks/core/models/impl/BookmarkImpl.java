/*
 * Implements a bookmark whose only feature, its category, lives in EMF's dynamic settings and is
 * read by feature ID.
 */
package ralrirex.bookmarks.core.models.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import ralrirex.bookmarks.core.models.Bookmark;
import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsPackage;

public class BookmarkImpl extends MinimalEObjectImpl.Container implements Bookmark {
  protected EClass eStaticClass() {
    return ModelsPackage.eINSTANCE.getBookmark();
  }

  protected int eStaticFeatureCount() {
    return 0;
  }

  public Category getCategory() {
    // Returns the category whose bookmarks list holds this bookmark, or null while no category
    // holds it.
    return (Category) eGet(ModelsPackage.BOOKMARK__CATEGORY, true, true);
  }
} // BookmarkImpl
