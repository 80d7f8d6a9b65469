package ralrirex.bookmarks.core.models;

import org.eclipse.emf.ecore.EObject;

public interface Bookmark extends EObject {
  /**
   * The category that lists this bookmark: the opposite of {@link Category#getBookmarks()}.
   */
  Category getCategory();
} // Bookmark
