/*
 * Implements a category on EMF's reflective storage: each getter and setter passes a feature ID
 * from ModelsPackage to eGet or eSet, and the class metadata comes from ModelsPackage.eINSTANCE.
 */
package ralrirex.bookmarks.core.models.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import ralrirex.bookmarks.core.models.Bookmark;
import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsPackage;

/**
 * Holds no feature in a field: each is read and written reflectively.
 */
public class CategoryImpl extends MinimalEObjectImpl.Container implements Category {
  protected EClass eStaticClass() {
    return ModelsPackage.eINSTANCE.getCategory();
  }

  protected int eStaticFeatureCount() {
    // Zero static features makes every feature ID dynamic, so each value is kept in the object's
    // dynamic settings, and the ID constants must match the order of the class's features in the
    // package.
    return 0;
  }

  public String getName() {
    return (String) eGet(ModelsPackage.CATEGORY__NAME, true, true);
  }

  public void setName(String newName) {
    eSet(ModelsPackage.CATEGORY__NAME, newName);
  }

  public String getDescription() {
    return (String) eGet(ModelsPackage.CATEGORY__DESCRIPTION, true, true);
  }

  public void setDescription(String newDescription) {
    eSet(ModelsPackage.CATEGORY__DESCRIPTION, newDescription);
  }

  @SuppressWarnings("unchecked")
  public EList<Category> getChildren() {
    // The list returned is the model's own containment list, so adding to or removing from it
    // changes the tree.
    return (EList<Category>) eGet(ModelsPackage.CATEGORY__CHILDREN, true, true);
  }

  @SuppressWarnings("unchecked")
  public EList<Bookmark> getBookmarks() {
    return (EList<Bookmark>) eGet(ModelsPackage.CATEGORY__BOOKMARKS, true, true);
  }
} // CategoryImpl
