/*
 * Creates the model's objects; create is what EMF calls to build an object from an EClass, as it
 * does while loading a file, and it picks the class by classifier ID.
 */
package ralrirex.bookmarks.core.models.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import ralrirex.bookmarks.core.models.Bookmark;
import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsFactory;
import ralrirex.bookmarks.core.models.ModelsPackage;

public class ModelsFactoryImpl extends EFactoryImpl implements ModelsFactory {
  public EObject create(EClass eClass) {
    // Any classifier ID other than CATEGORY (0) yields a bookmark.
    return eClass.getClassifierID() == ModelsPackage.CATEGORY ? createCategory() : createBookmark();
  }

  public Category createCategory() {
    return new CategoryImpl();
  }

  public Bookmark createBookmark() {
    return new BookmarkImpl();
  }
} // ModelsFactoryImpl
