/*
 * Callback the bookmarks manager runs after each successful save.
 */
package org.ralrirex.bookmarks.core;

public interface ISaveListener {
  void save();
}
