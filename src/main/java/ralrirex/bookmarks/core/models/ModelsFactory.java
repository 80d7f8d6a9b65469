/*
 * Declares how categories and bookmarks are created, with one shared implementation instance in
 * eINSTANCE.
 */
package ralrirex.bookmarks.core.models;

import org.eclipse.emf.ecore.EFactory;

import ralrirex.bookmarks.core.models.impl.ModelsFactoryImpl;

public interface ModelsFactory extends EFactory {
  ModelsFactory eINSTANCE = new ModelsFactoryImpl();

  Category createCategory();
  Bookmark createBookmark();
} // ModelsFactory
