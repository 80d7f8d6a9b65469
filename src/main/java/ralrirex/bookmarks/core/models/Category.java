/*
 * Declares a category's name and description, and its lists of child categories and bookmarks.
 */
package ralrirex.bookmarks.core.models;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Category extends EObject {
  String getName();
  void setName(String value);
  String getDescription();
  void setDescription(String value);
  EList<Category> getChildren();
  EList<Bookmark> getBookmarks();
} // Category
