/*
 * Builds the model's metadata in code: a Category class with name and description strings and two
 * containment lists, one of child categories and one of bookmarks, and a Bookmark class whose
 * category reference is the bookmarks list's opposite. Every class and feature is created first
 * and initialized afterwards, so the two classes can refer to each other.
 */
package ralrirex.bookmarks.core.models.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import ralrirex.bookmarks.core.models.Bookmark;
import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsFactory;
import ralrirex.bookmarks.core.models.ModelsPackage;

public class ModelsPackageImpl extends EPackageImpl implements ModelsPackage {
  private EClass categoryEClass;
  private EClass bookmarkEClass;

  /**
   * Builds the package's two classes in code; the superclass registers it under its namespace URI.
   */
  public ModelsPackageImpl() {
    super(eNS_URI, ModelsFactory.eINSTANCE);
    setName("models");
    setNsPrefix("models");
    setNsURI(eNS_URI);
    // Classes and features are created in the order of their ID constants, since createEClass
    // records the classifier ID and the features are fetched back by list position below.
    categoryEClass = createEClass(CATEGORY);
    createEAttribute(categoryEClass, CATEGORY__NAME);
    createEAttribute(categoryEClass, CATEGORY__DESCRIPTION);
    createEReference(categoryEClass, CATEGORY__CHILDREN);
    createEReference(categoryEClass, CATEGORY__BOOKMARKS);
    bookmarkEClass = createEClass(BOOKMARK);
    createEReference(bookmarkEClass, BOOKMARK__CATEGORY);

    EList<EStructuralFeature> features = categoryEClass.getEStructuralFeatures();
    EReference bookmarks = (EReference) features.get(CATEGORY__BOOKMARKS);
    EReference category = (EReference) bookmarkEClass.getEStructuralFeatures().get(BOOKMARK__CATEGORY);
    initEClass(categoryEClass, Category.class, "Category", false, false);
    initEAttribute((EAttribute) features.get(CATEGORY__NAME), ecorePackage.getEString(), "name", null, 0, 1, false, false, true, false);
    initEAttribute((EAttribute) features.get(CATEGORY__DESCRIPTION), ecorePackage.getEString(), "description", null, 0, 1, false, false, true, false);
    // Both lists are containment lists with upper bound -1, so they are unbounded; a child or
    // bookmark has one container, and adding it to another list moves it there.
    initEReference((EReference) features.get(CATEGORY__CHILDREN), categoryEClass, null, "children", null, 0, -1, false, false, true, true, false);
    initEReference(bookmarks, bookmarkEClass, category, "bookmarks", null, 0, -1, false, false, true, true, false);
    initEClass(bookmarkEClass, Bookmark.class, "Bookmark", false, false);
    // The category reference is transient, so it is not saved; on load it is rebuilt from the
    // bookmarks containment it mirrors.
    initEReference(category, categoryEClass, bookmarks, "category", null, 0, 1, true, false, true, false, false);
  }

  public EClass getCategory() {
    return categoryEClass;
  }

  public EClass getBookmark() {
    return bookmarkEClass;
  }
} // ModelsPackageImpl
